/*
 * A Retrofit converter factory for response types declared as Optional<T>. It declines every other
 * type, and for Optional it asks Retrofit for the body converter of T and wraps it, so that
 * decoded bodies arrive as Optional and a null result becomes an empty Optional.
 */
package unnamed;

import j$.util.Optional;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.Factory {
  public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

  @Override @Nullable
  public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    if (Utils.getRawType(type) != Optional.class) {
      // Returning null tells Retrofit to try the next registered converter factory.
      return null;
    }

    // Takes the first type argument's upper bound, so both Optional<User> and Optional<? extends
    // User> resolve to User; the annotations are passed along so the delegate is chosen just as it
    // would be for User directly.
    Type innerType = Utils.getParameterUpperBound(0, (ParameterizedType) type);
    Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
    return new OptionalResponseConverter<>(delegate);
  }

  // Wraps the delegate's result in an Optional.
  @IgnoreJRERequirement
  public static final class OptionalResponseConverter<T> implements Converter {
    public final Converter<ResponseBody, T> delegate;

    public OptionalResponseConverter(Converter<ResponseBody, T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
      // A null from the delegate becomes Optional.empty(), and any other value is wrapped as
      // present.
      return Optional.ofNullable(delegate.convert((ResponseBody) obj));
    }
  }
}
