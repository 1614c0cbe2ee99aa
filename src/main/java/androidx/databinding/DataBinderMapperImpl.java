package androidx.databinding;

/** The mappers of this app, which DataBindingUtil loads. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evronor.widget.DataBinderMapperImpl());
    }
}
