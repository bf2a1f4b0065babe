package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.britevan.homepage.HomePageBindingMapper());
        addMapper(new com.britevan.voicelive.VoiceLiveBindingMapper());
    }
}
