/*
 * Lists bundled lens files from the app's assets and publishes them as Items through a replayed
 * observable. On first subscription, loadLenses runs once on the io scheduler. It keeps asset
 * names ending in the extension, splits each name into an id and an optional display name, and
 * looks up the expected checksum. It then verifies a SHA-256 digest of the file, probes for a
 * matching PNG icon and builds an Item. Later subscribers get the cached result; query returns it
 * unchanged or maps it through a ThrowingFunction for LensIdCriteria. A missing key or a checksum
 * mismatch fails the whole load.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dsl.LensComponent;

public final class LensRepository implements LensAdjustmentsRepository {
    public final String assetRoot;
    public final Context context;
    public final String extension;
    public final ReplayObservable lenses;

    public LensRepository(Context context2, Clock qualifiedSchedulers) {
        // Defaults to the "lenses" asset folder and the ".lns" suffix.
        this(context2, qualifiedSchedulers, "lenses", ".lns");
    }

    public LensRepository(Context context2, Clock qualifiedSchedulers, String str, String str2) {
        Intrinsics2.checkNotNullParameter(context2, "context");
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(str, "rootPath");
        Intrinsics2.checkNotNullParameter(str2, "extensionFilter");
        this.context = context2;
        this.assetRoot = str;
        this.extension = str2;
        // replay().autoConnect() runs the callable on the first subscription only and replays its
        // list, or its error, to every subscriber; assets are never reread.
        this.lenses = Observable4.fromCallable(() -> loadLenses(this)).subscribeOn(qualifiedSchedulers.io()).replay().autoConnect();
    }

    /**
     * Adapter that lets a Function1 be used as a mapper lambda.
     */
    public static final List applyFilter(Function1 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(obj);
    }

    public Observable4 query(AbstractDefaultBase queryCriteria) {
        Intrinsics2.checkNotNullParameter(queryCriteria, "queryCriteria");
        Observable4 observable4;
        // Only LensIdCriteria filters the list; any other criteria type gets the full list.
        if (queryCriteria instanceof LensIdCriteria) {
            Observable4 lenses = this.lenses;
            Function1 filter = new ThrowingFunction(queryCriteria);
            observable4 = lenses.map(value -> applyFilter(filter, value));
        } else {
            observable4 = this.lenses;
            Intrinsics2.checkNotNullExpressionValue(observable4, "lensesList");
        }
        return observable4;
    }

    public static final List loadLenses(LensRepository lensRepository) throws IOException, NoSuchAlgorithmException {
        Intrinsics2.checkNotNullParameter(lensRepository, "this$0");
        // Names are relative to assetRoot; a null listing yields an empty result.
        String[] list = lensRepository.context.getAssets().list(lensRepository.assetRoot);
        List result;
        if (list != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (String str : list) {
                Intrinsics2.checkNotNullExpressionValue(str, "it");
                String extension = lensRepository.extension;
                Intrinsics2.checkNotNullParameter(extension, "suffix");
                // The suffix match is case-sensitive, so "a.lns" is kept and "a.LNS" is skipped.
                if (str.endsWith(extension)) {
                    arrayList.add(str);
                }
            }
            ArrayList arrayList2 = new ArrayList<>(arrayList.size());
            result = arrayList2;
            for (String str2 : arrayList) {
                Intrinsics2.checkNotNullExpressionValue(str2, "lnsAssetPath");
                // For a name such as X.My_Lens.lns, the first dot-separated piece is the id. The
                // second piece, with underscores turned into spaces, becomes the display name, and
                // any further pieces are ignored.
                List split = StringHelpers.split(StringHelpers.removeSuffix(str2, lensRepository.extension), new char[]{'.'});
                String str3 = (String) split.get(0);
                String str4 = split.size() > 1 ? StringHelpers.replace((String) split.get(1), '_', ' ') : null;
                // Linear search for the entry whose key is the full asset file name, suffix
                // included, not the id.
                Iterator it = LensUnlockKeys.keysByLens.entrySet().iterator();
                Object obj;
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (!Intrinsics2.areEqual(((Map.Entry) obj).getKey(), str2));
                Map.Entry entry = (Map.Entry) obj;
                String str5 = entry != null ? (String) entry.getValue() : null;
                ValidationType validationType = ValidationType.FILE_CHECKSUM;
                Validation validation = null;
                // A missing or blank value leaves validation null.
                if (!(str5 == null || validationType == null || StringHelpers.isBlank(str5))) {
                    validation = new Validation(str5, validationType);
                }
                // Every bundled lens needs a key, so one missing entry fails the whole load.
                if (validation == null) {
                    throw new IllegalStateException("No validation found for lens with id: [" + str3 + "]");
                }
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                InputStream inputStream = lensRepository.context.getAssets().open(lensRepository.assetRoot + "/" + str2);
                try {
                    Intrinsics2.checkNotNullExpressionValue(inputStream, "inputStream");
                    // Reads in 8 KB chunks so the digest never needs the whole file in memory.
                    byte[] bArr = new byte[8192];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        instance.update(bArr, 0, read);
                    }
                    byte[] digest = instance.digest();
                    ByteEncoding base16 = ByteEncoding.BASE16;
                    Intrinsics2.checkNotNullExpressionValue(base16, "base16()");
                    String encode = base16.encode(digest);
                    // The encoded digest is compared with the stored value as an exact string.
                    if (!Intrinsics2.areEqual(validation.value, encode)) {
                        throw new IllegalStateException("Unexpected checksum [" + encode + "] for lens with id [" + str3
                                + "], expected [" + validation.value + "]");
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Closeables.closeSuppressed(inputStream, th);
                    }
                }
                Closeables.closeSuppressed(inputStream, null);
                // The icon is expected as <id>.png beside the lens file.
                String str6 = "/" + lensRepository.assetRoot + "/" + str3 + ".png";
                IconSource iconSource;
                try {
                    AssetManager assets = lensRepository.context.getAssets();
                    char[] separators = {'/'};
                    Intrinsics2.checkNotNullParameter(str6, "<this>");
                    int length = str6.length();
                    int i = 0;
                    CharSequence charSequence;
                    // Drop leading '/' characters so the path is relative to the asset root.
                    outer:
                    while (true) {
                        if (i >= length) {
                            charSequence = "";
                            break;
                        }
                        char charAt = str6.charAt(i);
                        int i2 = 0;
                        while (i2 < 1) {
                            if (charAt != separators[i2]) {
                                i2++;
                                continue;
                            }
                            if (i2 >= 0) {
                                i++;
                                continue outer;
                            }
                            break;
                        }
                        charSequence = str6.subSequence(i, str6.length());
                        break;
                    }
                    // Opening and closing the asset only tests that it exists; an IOException
                    // falls back to MissingIcon.
                    assets.open(charSequence.toString()).close();
                    iconSource = AssetUris.fromPath(str6, true);
                } catch (IOException unused) {
                    iconSource = MissingIcon.INSTANCE;
                }
                // Only an icon source that supplies a key yields a PngSource; otherwise the extras
                // function is NullResultFunction.
                KeyProvider keyProvider = iconSource instanceof KeyProvider ? (KeyProvider) iconSource : null;
                String key = keyProvider != null ? keyProvider.getKey() : null;
                LensComponent.Assets.Images.Icon.PngSource pngSource = key != null ? new LensComponent.Assets.Images.Icon.PngSource(key) : null;
                Set singleton = pngSource != null ? SetsKt.setOf(pngSource) : EmptySetValue.INSTANCE;
                ExtrasFunction extrasFunction;
                if (!singleton.isEmpty()) {
                    JsonSerializer serializer = JsonSerializer.INSTANCE;
                    EmptySetValue emptySet = EmptySetValue.INSTANCE;
                    LensExtras lensExtras = new LensExtras(serializer, singleton, emptySet, serializer, emptySet);
                    extrasFunction = new ValueExtrasFunction(lensExtras, KotlinClasses.of(LensExtras.class));
                } else {
                    extrasFunction = NullResultFunction.INSTANCE;
                }
                NonBlankString lensId = new NonBlankString(str3);
                // The content path keeps the full file name with its suffix.
                LensContent content = AssetUris.fromPath("/" + lensRepository.assetRoot + "/" + str2, false);
                BundledLensesSource source = BundledLensesSource.INSTANCE;
                LensContext lensContext = LensContext.MIXED_FACING;
                Visibility visibility = Visibility.PRIVATE;
                // Context, source and visibility are the same fixed values for every bundled lens.
                arrayList2.add(new Item(lensId, content, validation, str4, iconSource, null, lensContext, null, source, null, visibility, extrasFunction, 62913160));
            }
        } else {
            result = EmptyListValue.INSTANCE;
        }
        return result;
    }
}
