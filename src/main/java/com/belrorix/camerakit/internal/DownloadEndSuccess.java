/*
 * Immutable result of a successful download, holding the fetched content, the connection type in
 * effect and an integer code. getInput and getOutput expose the content and the connection type
 * through the AbstractPipelineStage contract. toString, hashCode and equals all treat the three
 * fields together as the identity of the value.
 */
package com.belrorix.camerakit.internal;

public final class DownloadEndSuccess extends AbstractPipelineStage {
    public final Content content;
    public final ConnectionType networkReachability;
    public final int code;

    public DownloadEndSuccess(Content content, ConnectionType networkReachability, int code) {
        super(0);
        this.content = content;
        this.networkReachability = networkReachability;
        this.code = code;
    }

    @Override
    public final Content getInput() {
        return this.content;
    }

    @Override
    public final ConnectionType getOutput() {
        return this.networkReachability;
    }

    @Override
    public final String toString() {
        // Prints only the content's location URI and its sha256 rather than the whole content,
        // with one tab-indented field per line and the code closing the block.
        return StringBuilderUtils.appendIntAndSuffix(new StringBuilder("Download.End.Success(\n\turi=").append(this.content.location.uri).append(", \n\tsha256=")
                .append(this.content.sha256).append(", \n\tnetworkReachability=").append(this.networkReachability).append(", \n\tcode="), this.code, "\n)");
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold, (content*31 + networkReachability)*31 + code, so
        // values that are equal under equals also hash equally.
        int result = this.content.hashCode() * 31;
        result = (result + this.networkReachability.hashCode()) * 31;
        return result + Integer.hashCode(this.code);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadEndSuccess)) {
            return false;
        } else {
            DownloadEndSuccess that = (DownloadEndSuccess) other;
            if (!Intrinsics2.areEqual(this.content, that.content)) {
                return false;
            } else if (this.networkReachability != that.networkReachability) {
                return false;
            } else {
                return this.code == that.code;
            }
        }
    }
}
