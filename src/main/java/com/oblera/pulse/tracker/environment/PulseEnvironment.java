package com.oblera.pulse.tracker.environment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.oblera.pulse.tracker.internal.utils.ObleraUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Root node for the Pulse Tracker configuration: client identity, deploy settings,
 * tracker/device/application/provider properties, HTTP interceptors and advanced
 * configuration options.
 * <p>
 * Instances are constructed through {@link Builder}.
 */
public class PulseEnvironment
{
    private final Context context;
    private final String configurationUrl;
    private final String organization;
    private final String clientId;
    private final String sdrnClientId;
    private final String deployStage;
    private final String deployTag;
    private final TrackerProperties trackerProperties;
    private final DeviceProperties deviceProperties;
    private final ApplicationProperties applicationProperties;
    private final ProviderProperties providerProperties;
    private final AdvertisingIdProvider advertisingIdProvider;
    private final LocationProvider locationProvider;
    private final List<Interceptor> interceptors;
    private final List<Interceptor> networkInterceptors;
    private final boolean isDebug;
    private final Map<String,Object> configurationOptions;


    /**
     * The defaults for the configuration URL and organization are applied first, because the SDRN
     * client ID and the application properties read the resolved organization field, not the raw
     * parameter.
     */
    PulseEnvironment(
        Context context, String configurationUrl, String organization, String clientId,
        String deployStage, String deployTag, String applicationId, Integer applicationVersionCode,
        String applicationLabel, String providerProduct, String providerProductType,
        String providerProductTag, Boolean isTablet, AdvertisingIdProvider advertisingIdProvider,
        LocationProvider locationProvider, String additionalUserAgentTokens,
        List<Interceptor> interceptors, List<Interceptor> networkInterceptors, boolean isDebug,
        Map<String,Object> configurationOptions)
    {
        this.context = context;
        this.configurationUrl = !TextUtils.isEmpty(configurationUrl) ? configurationUrl
            : "https://config.tracker.example/default/config/";
        this.organization = !TextUtils.isEmpty(organization) ? organization : "oblera";
        this.clientId = clientId;

        // Create SDRN formatted client ID.
        this.sdrnClientId = ObleraUtils.formatClientId(this.organization, clientId);

        this.deployStage = deployStage;
        this.deployTag = deployTag;
        // Order matters here. The tracker properties must exist before the device properties build
        // the user agent from them. The application and device properties must exist before the
        // provider properties take them.
        this.trackerProperties = new TrackerProperties();
        this.deviceProperties =
            new DeviceProperties(context, trackerProperties, additionalUserAgentTokens, isTablet);
        this.applicationProperties = new ApplicationProperties(
            context, this.organization, applicationId, applicationVersionCode, applicationLabel);
        this.providerProperties = new ProviderProperties(applicationProperties, deviceProperties,
            sdrnClientId, providerProduct, providerProductType, providerProductTag);
        // Only Boolean.TRUE enables this. An absent key, null or a non-Boolean value counts as
        // false.
        boolean advancedTesting =
            Boolean.TRUE.equals(configurationOptions.get("enable_advanced_testing"));
        this.advertisingIdProvider = advertisingIdProvider != null ? advertisingIdProvider
            : AdvertisingIdProviderFactory.create(context, advancedTesting);
        this.locationProvider = locationProvider != null ? locationProvider
            : LocationProviderFactory.create(context);
        // build() hands over fresh copies, so interceptors added to the builder later never show
        // up here.
        this.interceptors = Collections.unmodifiableList(interceptors);
        this.networkInterceptors = Collections.unmodifiableList(networkInterceptors);
        this.isDebug = isDebug;
        // Stored without copying. It is the same map the builder holds, so every environment from
        // one builder shares it.
        this.configurationOptions = configurationOptions;
    }


    /**
     * The builder already stores the application context, so this returns that same context.
     */
    public Context getApplicationContext()
    {
        return context.getApplicationContext();
    }


    /**
     * Configured URL of the configuration provider.
     *
     * @return The configured URL, or the default one if none was configured.
     */
    public String getConfigurationUrl()
    {
        return configurationUrl;
    }


    /**
     * The SDRN component identifying the organization that owns the client ID defining this
     * environment.
     *
     * @return The organization component name.
     */
    public String getOrganization()
    {
        return organization;
    }


    /**
     * This is the deploy stage, a string which is used to group clients into a specific group.
     * <p>
     * Corresponding to the deployStage field in the client definition of the Client Registry Service
     *
     * @return The configured deploy stage value.
     */
    public String getDeployStage()
    {
        return deployStage;
    }


    /**
     * This is the deploy tag, a string which is used to group clients into a specific group together with the deploy stage.
     * <p>
     * Corresponding to the deployTag field in the client definition of the Client Registry Service
     *
     * @return The configured deploy tag value.
     */
    public String getDeployTag() { return deployTag; }


    /**
     * Gets the current Android advertising ID, if available.
     *
     * @return The value of the advertising ID as provided by the advertising ID provider.
     */
    public String getAdvertisingId()
    {
        // Delegates on every call; nothing is cached here.
        return advertisingIdProvider.get();
    }


    /**
     * Custom HTTP interceptors.
     *
     * @return Any custom HTTP interceptors that have been defined to operate with this
     * environment.
     */
    public List<Interceptor> getInterceptors()
    {
        return interceptors;
    }


    /**
     * Custom network interceptors.
     *
     * @return Any custom network interceptors that have been defined to operate with this
     * environment.
     */
    public List<Interceptor> getNetworkInterceptors()
    {
        return networkInterceptors;
    }


    public TrackerProperties getTrackerProperties()
    {
        return trackerProperties;
    }

    public DeviceProperties getDeviceProperties()
    {
        return deviceProperties;
    }

    public ProviderProperties getProviderProperties()
    {
        return providerProperties;
    }

    /**
     * Shared across all environments; see LiveDataHolder.
     */
    public LiveData<String> getEnvironmentIdLiveData()
    {
        return LiveDataHolder.environmentIdLiveData;
    }

    public LiveData<String> getJweTokenLiveData()
    {
        return LiveDataHolder.jweTokenLiveData;
    }

    public LiveData<String> getUserIdLiveData()
    {
        return LiveDataHolder.userIdLiveData;
    }

    public LiveData<Boolean> getDoTrackingLiveData()
    {
        return LiveDataHolder.doTrackingLiveData;
    }


    /**
     * Gives null both for unknown keys and for keys whose value is null.
     */
    public Object getConfigurationOption(String key)
    {
        return configurationOptions.get(key);
    }


    /**
     * Builder for {@link PulseEnvironment} instances.
     */
    public static class Builder
    {
        private String additionalUserAgentTokens;
        private AdvertisingIdProvider advertisingIdProvider;
        private String applicationId;
        private String applicationLabel;
        private Integer applicationVersionCode;
        private String configurationUrl;
        private String deployStage;
        private String deployTag;
        private boolean isDebug;
        private Boolean isTablet;
        private LocationProvider locationProvider;
        private String organization;
        private String providerProduct;
        private String providerProductTag;
        private String providerProductType;
        private final Context context;
        private final String clientId;
        private final Map<String,Object> configurationOptions;
        private final List<Interceptor> interceptors;
        private final List<Interceptor> networkInterceptors;


        /**
         * Constructs a builder for environments with default configuration options.
         *
         * @param context Any context; its application context is kept.
         * @param clientId The client ID of the environment.
         */
        public Builder(Context context, String clientId)
        {
            // Only the application context is kept, so a passed Activity isn't retained by the
            // environment.
            this.context = context.getApplicationContext();
            this.clientId = clientId;
            this.configurationOptions = ConfigurationOptions.createDefault();
            this.interceptors = new LinkedList<>();
            this.networkInterceptors = new LinkedList<>();
        }


        public Builder deployStage(String value)
        {
            // Empty becomes null, so validation treats empty and unset the same.
            this.deployStage = TextUtils.isEmpty(value) ? null : value;
            return this;
        }

        public Builder deployTag(String value)
        {
            this.deployTag = TextUtils.isEmpty(value) ? null : value;
            return this;
        }


        /**
         * Can be called more than once. Interceptor lists are copied each time, but the options
         * map is shared.
         */
        public PulseEnvironment build()
        {
            validateDeployTag();

            return new PulseEnvironment(
                context, configurationUrl, organization, clientId, deployStage, deployTag,
                applicationId, applicationVersionCode, applicationLabel, providerProduct,
                providerProductType, providerProductTag, isTablet, advertisingIdProvider,
                locationProvider, additionalUserAgentTokens, new LinkedList<>(interceptors),
                new LinkedList<>(networkInterceptors), isDebug, configurationOptions);
        }


        /**
         * Only warns and never throws, so build() always continues. A null stage or "pro" passes.
         * Stage "dev" with no tag logs the warning.
         */
        private void validateDeployTag()
        {
            // If deploy stage is anything but "pro", and deploy tag is unset, we print
            // a friendly warning to the system log.
            boolean passed = this.deployStage == null || "pro".equals(this.deployStage);
            if (!passed && TextUtils.isEmpty(deployTag))
            {
                // Any failure while logging is swallowed, so the warning can never make build()
                // fail.
                try {
                    Log.w("PULSE", "If deployStage isn't 'pro', non-empty deployTag must also be set.");
                } catch (Exception e) {

                }
            }
        }
    }
}
