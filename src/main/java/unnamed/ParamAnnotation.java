package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retained at runtime so that reflection can read the parameter name and the encoded flag.
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamAnnotation {
    /**
     * The name of the parameter.
     */
    String value();

    /**
     * Whether the argument value is already encoded.
     */
    boolean encoded() default false;
}
