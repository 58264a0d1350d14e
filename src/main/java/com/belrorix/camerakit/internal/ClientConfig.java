/*
 * Holds an address list, channel attributes and a two-column table of custom options, each passed
 * through Preconditions3.b with a label naming it. toBuilder copies the three into a fresh
 * ClientConfigBuilder so a changed configuration can be derived, and toString prints all of them.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;

public final class ClientConfig {
    public final List addresses;
    public final ChannelAttributes attributes;
    public final Object[][] customOptions;

    public ClientConfig(List list, ChannelAttributes channelAttributes, Object[][] objArr) {
        // Preconditions3.b is given each argument along with a label naming it, and the value it
        // returns is what gets stored.
        this.addresses = (List) Preconditions3.b(list, "addresses are not set");
        this.attributes = (ChannelAttributes) Preconditions3.b(channelAttributes, "attrs");
        this.customOptions = (Object[][]) Preconditions3.b(objArr, "customOptions");
    }

    public final List getAddresses() {
        return this.addresses;
    }

    public final ClientConfigBuilder toBuilder() {
        ClientConfigBuilder a = new ClientConfigBuilder().a(this.addresses);
        a.b = (ChannelAttributes) Preconditions3.b(this.attributes, "attrs");
        Object[][] objArr = this.customOptions;
        // The new outer array has the same number of rows as the source, each row starting as a
        // two-element array. arraycopy then replaces those rows with references to the source's
        // inner arrays, so the builder gets its own outer array but shares every option row.
        Object[][] objArr2 = (Object[][]) Array.newInstance(Object.class, new int[]{objArr.length, 2});
        a.c = objArr2;
        System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
        return a;
    }

    @Override
    public final String toString() {
        // deepToString prints the contents of the nested option rows rather than their array
        // identities.
        return new ToStringHelper(ClientConfig.class.getSimpleName()).a(this.addresses, "addrs").a(this.attributes, "attrs").a(Arrays.deepToString(this.customOptions), "customOptions").toString();
    }
}
