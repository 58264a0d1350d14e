/*
 * Converts a Collection to and from a JSON array. Each element goes through a wrapper built from
 * the given element adapter and element type, and the factory supplies the empty collection that a
 * read fills. A null collection is written as JSON null, and a JSON null reads back as null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapter extends ValueAdapter {
    public final TypeAdapterWrapper elementAdapter;
    public final CollectionFactory collectionFactory;

    public CollectionTypeAdapter(GsonContext gson, Type elementType, ValueAdapter sealedType, CollectionFactory factory) {
        this.elementAdapter = new TypeAdapterWrapper(gson, sealedType, elementType);
        this.collectionFactory = factory;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        Collection collection = (Collection) obj;
        if (collection == null) {
            jsonOutput.nullValue();
            return;
        }
        jsonOutput.beginArray();
        for (Object element : collection) {
            this.elementAdapter.write(jsonOutput, element);
        }
        jsonOutput.endArray();
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        // Null is checked before the factory is called, so no collection is created for a JSON
        // null.
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.nextNull();
            return null;
        }
        // Each read gets a new collection from the factory, and elements are added in array order.
        Collection collection = (Collection) this.collectionFactory.create();
        jsonInput.beginArray();
        while (jsonInput.hasNext()) {
            // Reads go straight to the wrapper's delegateAdapter, while writes above go through
            // the wrapper itself.
            collection.add(this.elementAdapter.delegateAdapter.read(jsonInput));
        }
        jsonInput.endArray();
        return collection;
    }
}
