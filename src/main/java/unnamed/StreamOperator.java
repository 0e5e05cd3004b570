/*
 * A marker interface with downstream and upstream type parameters that declares no methods.
 */
package unnamed;

public interface StreamOperator<Downstream, Upstream> {
}
