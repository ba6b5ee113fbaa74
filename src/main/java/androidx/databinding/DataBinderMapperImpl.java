package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads by this name; the data-binding compiler writes it beside the
 * module's own mapper, which it hands each layout to.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zy.zh.zyzh.DataBinderMapperImpl());
    }
}
