package com.oblera.pulse.tracker.environment;

import com.oblera.pulse.tracker.internal.utils.TextUtils;

/**
 * Properties of the provider, the client that the events are tracked for.
 */
public class ProviderProperties
{
    private final String id;
    private final String product;
    private final String productType;
    private final String productTag;


    /**
     * Without a configured product type, the type follows the device: "TabletApp" or "MobileApp".
     */
    ProviderProperties(ApplicationProperties applicationProperties, DeviceProperties deviceProperties,
                       String sdrnClientId, String product, String productType, String productTag)
    {
        this.id = sdrnClientId;
        this.product = product;
        this.productType = !TextUtils.isEmpty(productType) ? productType
            : deviceProperties.isTablet() ? "TabletApp" : "MobileApp";
        this.productTag = productTag;
    }


    /**
     * @return The SDRN formatted client ID.
     */
    public String getId()
    {
        return id;
    }

    public String getProduct()
    {
        return product;
    }

    public String getProductType()
    {
        return productType;
    }

    public String getProductTag()
    {
        return productTag;
    }
}
