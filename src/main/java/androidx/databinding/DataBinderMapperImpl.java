package androidx.databinding;

/**
 * Written by the data-binding compiler in a Gradle build: the mapper DataBindingUtil loads, which
 * joins the app's own mapper (and, through it, the library mappers it names).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galrivio.prime.DataBinderMapperImpl());
  }
}
