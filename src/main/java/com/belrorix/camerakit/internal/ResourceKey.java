/*
 * Key that combines a non-empty name, two required format descriptors and two sizes, with
 * value-based equality and hashing over all five fields.
 */
package com.belrorix.camerakit.internal;

public final class ResourceKey {
    public final String name;
    public final FormatInfo first;
    public final FormatInfo second;
    public final int minSize;
    public final int maxSize;

    public ResourceKey(String name, FormatInfo first, FormatInfo second, int minSize, int maxSize) {
        // At least one of minSize and maxSize must be zero; if both are non-zero, the argument
        // check fails.
        Assertions.checkArgument(minSize == 0 || maxSize == 0);
        this.name = Assertions.checkNotEmpty(name);
        this.first = (FormatInfo) Assertions.checkNotNull(first);
        this.second = (FormatInfo) Assertions.checkNotNull(second);
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the cheap int sizes first, then the name and both formats.
        return obj != null && ResourceKey.class == obj.getClass() && this.minSize == ((ResourceKey) obj).minSize && this.maxSize == ((ResourceKey) obj).maxSize && this.name.equals(((ResourceKey) obj).name) && this.first.equals(((ResourceKey) obj).first) && this.second.equals(((ResourceKey) obj).second);
    }

    @Override
    public final int hashCode() {
        // Starts from minSize + 527, folds in maxSize, then the name through combineHash, then
        // first and second, multiplying by 31 at each step. Example: both sizes 0 give (527 * 31 +
        // 0) * 31 = 506447 before the name is mixed in.
        return (HashCombiner.combineHash(this.name, ((this.minSize + 527) * 31 + this.maxSize) * 31, 31) + this.first.hashCode()) * 31 + this.second.hashCode();
    }
}
