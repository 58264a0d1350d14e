/*
 * Successful end of a download, carrying the content, the network reachability, the latency and
 * the size in bytes. As a pipeline stage it reports the content as its input and the reachability
 * as its output. Equality and the hash use all four fields. The string form prints the content's
 * URI value and sha256 but leaves out the size.
 */
package com.belrorix.camerakit.internal;

public final class DownloadSuccess extends AbstractPipelineStage {
    public final Content content;
    public final ConnectionType reachability;
    public final long latencyMillis;
    public final long sizeBytes;

    public DownloadSuccess(Content content, ConnectionType networkReachability, long latencyMillis, long sizeBytes) {
        super(0);
        // These null checks let hashCode call hashCode on content and reachability directly.
        Intrinsics2.checkNotNullParameter(content, "content");
        Intrinsics2.checkNotNullParameter(networkReachability, "networkReachability");
        this.content = content;
        this.reachability = networkReachability;
        this.latencyMillis = latencyMillis;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final Content getInput() {
        return this.content;
    }

    @Override
    public final ConnectionType getOutput() {
        return this.reachability;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSuccess)) {
            return false;
        }
        DownloadSuccess downloadSuccess = (DownloadSuccess) obj;
        if (!Intrinsics2.areEqual(this.content, downloadSuccess.content)) {
            return false;
        }
        // Reachability is compared with != rather than areEqual, so only the identical instance
        // matches.
        if (this.reachability != downloadSuccess.reachability) {
            return false;
        }
        if (this.latencyMillis != downloadSuccess.latencyMillis) {
            return false;
        }
        return this.sizeBytes == downloadSuccess.sizeBytes;
    }

    @Override
    public final int hashCode() {
        // The running value is (content * 31 + reachability) * 31 before combineHash folds in the
        // latency with multiplier 31; the size hash is added last.
        return Long.hashCode(this.sizeBytes) + HashUtils.combineHash(this.latencyMillis,
                (this.reachability.hashCode() + (this.content.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Download.End.Success(\n\turi=" + this.content.uri.value + ", \n\tsha256=" +
                this.content.sha256 + ", \n\tnetworkReachability=" + this.reachability
                + ", \n\tlatencyMillis=" + this.latencyMillis + "\n)";
    }
}
