/*
 * Generic type with nine input parameters and one result parameter that declares no methods.
 */
package unnamed;

public interface NineParamFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
}
