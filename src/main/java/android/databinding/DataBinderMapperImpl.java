package android.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the data binding compiler would generate it. It
 * hands every lookup to the app's own mapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alnonex.collagephotoeditor.DataBinderMapperImpl());
    }
}
