package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name (the Android Gradle plugin would generate it):
 * it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Adding the app's mapper here also merges in the mappers its collectDependencies lists.
        addMapper(new net.peltevia.peltevia.DataBinderMapperImpl());
    }
}
