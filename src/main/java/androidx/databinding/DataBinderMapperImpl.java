package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name. The data binding compiler writes it per
 * app; here it is written by hand and adds the app's mapper, which brings in the library adapters'
 * mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvelin.invoicegenerator.DataBinderMapperImpl());
    }
}
