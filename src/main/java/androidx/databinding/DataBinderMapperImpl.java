package androidx.databinding;

/**
 * Loaded by DataBindingUtil's static initializer ("new DataBinderMapperImpl()"); the data-binding
 * compiler writes it into each app. It merges the app's mapper, which pulls in its dependencies
 * (cn.melsavio.libraries, then the databinding-adapters library).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.a3733.gamebox.DataBinderMapperImpl());
    }
}
