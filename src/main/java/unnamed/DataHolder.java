/*
 * Immutable holder that groups a value with its DataEncoder and LoadOptions so the three can be
 * passed together.
 */
package unnamed;

public final class DataHolder<DataType> {
  public final DataEncoder<DataType> action;
  public final DataType data;
  public final LoadOptions scheduler;

  public DataHolder(DataEncoder<DataType> action,
      DataType data, LoadOptions scheduler) {
    this.action = action;
    this.data = data;
    this.scheduler = scheduler;
  }
}
