package androidx.databinding;

/**
 * The app's entry into data binding, which DataBindingUtil loads: this module's mapper and, through
 * its dependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.raldarel.android.senukai.DataBinderMapperImpl());
    }
}
