/*
 * Merges several DataSourceRouterContract sources into one. Each typed read asks every source in
 * list order for the same key and joins the per-source Observables with concatAll. When mode is a
 * UnitSingleton, an error in the joined stream is replaced by the key's default value of the
 * matching type; in any other mode errors pass through. Every result is wrapped in an
 * ObservableWrapper.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeProvider implements DataSourceRouterContract {
    public final List sources;
    public final AbstractHolder mode;

    /**
     * The sources list is kept by reference, so later changes to the passed ArrayList change which
     * sources are read.
     */
    public CompositeProvider(ProviderOwner owner, ArrayList sources, AbstractHolder mode) {
        this.sources = sources;
        this.mode = mode;
    }

    @Override
    public Observable2 readBoolean(CacheKey key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Iterable items = sources;
        // Presizes the per-source list using ListHelper.sizeOrDefault of the sources.
        ArrayList list = new ArrayList(ListHelper.sizeOrDefault(items));
        // Calls readBoolean on each source right away, in list order. With sources A and B, the
        // list becomes [A.readBoolean(key), B.readBoolean(key)].
        for (Iterator i = items.iterator(); i.hasNext(); ) {
            Object element = i.next();
            DataSourceRouterContract iterator = (DataSourceRouterContract) element;
            list.add(iterator.readBoolean(key));
        }
        // Joins the per-source streams in list order, so A's stream comes before B's.
        Observable2 output = ObservableExtensions.concatAll((List) list);
        // A failure is replaced only in UnitSingleton mode. onErrorReturnItem then emits the key's
        // default instead of the error.
        if (mode instanceof UnitSingleton) {
            // The cast runs when the read is set up, not when an error happens, so a default entry
            // that is not a Boolean throws ClassCastException on every call in this mode.
            output = output.onErrorReturnItem((Boolean) key.defaultEntry().value);
        }
        return new ObservableWrapper(output);
    }

    @Override
    public Observable2 readString(CacheKey key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Iterable items = sources;
        ArrayList list = new ArrayList(ListHelper.sizeOrDefault(items));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            list.add(((DataSourceRouterContract) element).readString(key));
        }
        Observable2 output = ObservableExtensions.concatAll(((List) list));
        if ((this.mode) instanceof UnitSingleton) {
            output = output.onErrorReturnItem((((String) key.defaultEntry().value)));
        }

        ObservableWrapper wrapped = new ObservableWrapper(output);
        return ((Observable2) wrapped);
    }

    @Override
    public Observable2 readDouble(LensFeatureFlag key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Iterable items = sources;
        ArrayList list = new ArrayList(ListHelper.sizeOrDefault(items));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            list.add(((DataSourceRouterContract) element).readDouble(key));
        }
        Observable2 output = ObservableExtensions.concatAll(((List) list));
        if ((this.mode) instanceof UnitSingleton) {
            output = output.onErrorReturnItem((((Double) key.defaultEntry().value)));
        }

        ObservableWrapper wrapped = new ObservableWrapper(output);
        return ((Observable2) wrapped);
    }

    @Override
    public Observable2 readBytes(CacheKey key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Iterable items = sources;
        ArrayList list = new ArrayList(ListHelper.sizeOrDefault(items));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            list.add(((DataSourceRouterContract) element).readBytes(key));
        }
        Observable2 output = ObservableExtensions.concatAll(((List) list));
        if ((this.mode) instanceof UnitSingleton) {
            output = output.onErrorReturnItem((((byte[]) key.defaultEntry().value)));
        }

        ObservableWrapper wrapped = new ObservableWrapper(output);
        return ((Observable2) wrapped);
    }

    @Override
    public Observable2 readLong(CacheKey key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Iterable items = sources;
        ArrayList list = new ArrayList(ListHelper.sizeOrDefault(items));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            list.add(((DataSourceRouterContract) element).readLong(key));
        }
        Observable2 output = ObservableExtensions.concatAll(((List) list));
        if ((this.mode) instanceof UnitSingleton) {
            output = output.onErrorReturnItem((((Long) key.defaultEntry().value)));
        }

        ObservableWrapper wrapped = new ObservableWrapper(output);
        return ((Observable2) wrapped);
    }

    @Override
    public Observable2 readFloat(CacheKey key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Iterable items = sources;
        ArrayList list = new ArrayList(ListHelper.sizeOrDefault(items));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            list.add(((DataSourceRouterContract) element).readFloat(key));
        }
        Observable2 output = ObservableExtensions.concatAll(((List) list));
        if ((this.mode) instanceof UnitSingleton) {
            output = output.onErrorReturnItem((((Float) key.defaultEntry().value)));
        }

        ObservableWrapper wrapped = new ObservableWrapper(output);
        return ((Observable2) wrapped);
    }

    @Override
    public Observable2 readInt(CacheKey key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Iterable items = sources;
        ArrayList list = new ArrayList(ListHelper.sizeOrDefault(items));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            list.add(((DataSourceRouterContract) element).readInt(key));
        }
        Observable2 output = ObservableExtensions.concatAll(((List) list));
        if ((this.mode) instanceof UnitSingleton) {
            output = output.onErrorReturnItem((((Integer) key.defaultEntry().value)));
        }

        ObservableWrapper wrapped = new ObservableWrapper(output);
        return ((Observable2) wrapped);
    }
}
