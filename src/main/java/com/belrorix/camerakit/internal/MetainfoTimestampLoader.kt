/*
 * Builds a LensContentInfo for the resource's path. The size comes from the provider's metadata,
 * and the timestamp comes from updated_at_timestamp in the metainfo.json under that path,
 * otherwise from the metadata's last-modified time.
 */
package com.belrorix.camerakit.internal

class MetainfoTimestampLoader(
    private val jsonProvider: JsonProvider,
    private val uriProvider: ResourceBase,
    private val source: Source
) : (Provider) -> LensContentInfo {
    override fun invoke(t: Provider): LensContentInfo {
        // Any other kind of Uri makes this cast throw ClassCastException.
        val uri = uriProvider.uri() as Uri.NonEmpty
        val metadata = t.getMetadata(uri.path)
        var size = metadata.sizeBytes
        val metainfoPath = "${uri.path}/metainfo.json"
        val updatedAtTimestamp =
            if (t.exists(metainfoPath)) {
                // A non-numeric updated_at_timestamp makes toLong throw instead of falling back.
                t.openStream(metainfoPath).use { input ->
                    (jsonProvider.jsonParser.get().fromJson(input, MapTypeToken) as Map<*, *>?)
                        ?.get("updated_at_timestamp")?.toString()?.toLong()
                        // Explicitly use lens metadata modified time as a last resort...
                        ?: metadata.lastModifiedAt
                }
            } else {
                metadata.lastModifiedAt
            }
        return LensContentInfo(size, updatedAtTimestamp, source)
    }
}
