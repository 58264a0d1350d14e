/*
 * Static table of value adapters and the factories that bind them to Java types, all built once in
 * the static initializer. PairedTypeFactory ties a primitive and its boxed class to one adapter,
 * SingleTypeFactory ties one class, and TypeHierarchyFactory is given a base class. Some adapters
 * are wrapped in AdapterWrapper before being bound and others are bound directly, while several
 * fields hold bare adapters with no factory. The two static helpers build a new factory on every
 * call and cache nothing.
 */
package com.belrorix.camerakit.internal;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    /**
     * Each paired factory covers both the primitive type and its wrapper class with a single
     * adapter instance.
     */
    public static final PairedTypeFactory booleanFactory;
    public static final PairedTypeFactory byteFactory;
    public static final PairedTypeFactory shortFactory;
    public static final PairedTypeFactory integerFactory;
    public static final SingleTypeFactory atomicIntegerFactory;
    public static final SingleTypeFactory atomicBooleanFactory;
    public static final SingleTypeFactory atomicIntegerArrayFactory;
    public static final SingleTypeFactory classFactory;
    public static final SingleTypeFactory currencyFactory;
    /**
     * Holds a LongTypeAdapter instance itself, not a factory.
     */
    public static final LongTypeAdapter numberFactory;
    public static final BigIntegerAdapter bigIntegerAdapter;
    public static final PairedTypeFactory characterFactory;
    public static final SingleTypeFactory uriFactory;
    public static final SingleTypeFactory urlFactory;
    public static final LocaleFactory localeFactory;
    public static final SingleTypeFactory localeAdapter;
    public static final SingleTypeFactory bitSetFactory;
    public static final TypeHierarchyFactory typeKeyFactory;
    public static final SingleTypeFactory stringFactory;
    public static final SingleTypeFactory stringBuilderFactory;
    public static final SingleTypeFactory stringBufferFactory;
    public static final JsonElementAdapter jsonElementAdapter;
    public static final NullTypeAdapter jsonNullAdapter;
    public static final NumberTypeAdapter jsonNumberAdapter;
    /**
     * Holds a BigDecimalTypeAdapter; it and the three fields above it are bare adapters with no
     * type binding.
     */
    public static final BigDecimalTypeAdapter jsonElementFactory;
    public static final TypeHierarchyFactory inetAddressFactory;
    public static final SingleTypeFactory uuidFactory;
    public static final EnumTypeAdapterFactory jsonTypeFactory;

    static {
        Class<Class> cls = Class.class;
        ClassTypeAdapter classTypeAdapter = new ClassTypeAdapter();
        // Class, BitSet, the three atomic types and Currency are bound through an AdapterWrapper;
        // the string, URL, URI, UUID and Locale adapters further down are bound unwrapped.
        classFactory = new SingleTypeFactory(cls, new AdapterWrapper(classTypeAdapter));
        BitSetAdapter bitSetAdapter = new BitSetAdapter();
        bitSetFactory = new SingleTypeFactory(BitSet.class, new AdapterWrapper(bitSetAdapter));
        BooleanTypeAdapter booleanTypeAdapter = new BooleanTypeAdapter();
        // Created here among the primitive adapters, but it is stored bare and no factory in this
        // class uses it.
        jsonElementAdapter = new JsonElementAdapter();
        booleanFactory = new PairedTypeFactory(Boolean.TYPE, Boolean.class, booleanTypeAdapter);
        ByteTypeAdapter byteTypeAdapter = new ByteTypeAdapter();
        byteFactory = new PairedTypeFactory(Byte.TYPE, Byte.class, byteTypeAdapter);
        ShortTypeAdapter shortTypeAdapter = new ShortTypeAdapter();
        shortFactory = new PairedTypeFactory(Short.TYPE, Short.class, shortTypeAdapter);
        IntegerTypeAdapter integerTypeAdapter = new IntegerTypeAdapter();
        integerFactory = new PairedTypeFactory(Integer.TYPE, Integer.class, integerTypeAdapter);
        atomicIntegerFactory = new SingleTypeFactory(AtomicInteger.class, new AdapterWrapper(new AtomicIntegerTypeAdapter()));
        Class<AtomicBoolean> cls2 = AtomicBoolean.class;
        AtomicBooleanTypeAdapter atomicBooleanTypeAdapter = new AtomicBooleanTypeAdapter();
        atomicBooleanFactory = new SingleTypeFactory(cls2, new AdapterWrapper(atomicBooleanTypeAdapter));
        Class<AtomicIntegerArray> cls3 = AtomicIntegerArray.class;
        AtomicIntegerArrayTypeAdapter atomicIntegerArrayTypeAdapter = new AtomicIntegerArrayTypeAdapter();
        atomicIntegerArrayFactory = new SingleTypeFactory(cls3, new AdapterWrapper(atomicIntegerArrayTypeAdapter));
        // The Long, Number, null, BigDecimal and BigInteger adapters get no factory here; only
        // their fields hold them.
        numberFactory = new LongTypeAdapter();
        jsonNumberAdapter = new NumberTypeAdapter();
        jsonNullAdapter = new NullTypeAdapter();
        CharacterTypeAdapter characterTypeAdapter = new CharacterTypeAdapter();
        characterFactory = new PairedTypeFactory(Character.TYPE, Character.class, characterTypeAdapter);
        StringAdapter stringAdapter = new StringAdapter();
        jsonElementFactory = new BigDecimalTypeAdapter();
        bigIntegerAdapter = new BigIntegerAdapter();
        stringFactory = new SingleTypeFactory(String.class, stringAdapter);
        StringBuilderTypeAdapter stringBuilderTypeAdapter = new StringBuilderTypeAdapter();
        stringBuilderFactory = new SingleTypeFactory(StringBuilder.class, stringBuilderTypeAdapter);
        StringBufferAdapter stringBufferAdapter = new StringBufferAdapter();
        stringBufferFactory = new SingleTypeFactory(StringBuffer.class, stringBufferAdapter);
        UrlTypeAdapter urlTypeAdapter = new UrlTypeAdapter();
        urlFactory = new SingleTypeFactory(URL.class, urlTypeAdapter);
        UriTypeAdapter uriTypeAdapter = new UriTypeAdapter();
        uriFactory = new SingleTypeFactory(URI.class, uriTypeAdapter);
        InetAddressTypeAdapter inetAddressTypeAdapter = new InetAddressTypeAdapter();
        // InetAddress and, further down, TypeKey go to TypeHierarchyFactory with their base class
        // instead of to SingleTypeFactory.
        inetAddressFactory = new TypeHierarchyFactory(InetAddress.class, inetAddressTypeAdapter);
        UuidTypeAdapter uuidTypeAdapter = new UuidTypeAdapter();
        uuidFactory = new SingleTypeFactory(UUID.class, uuidTypeAdapter);
        Class<Currency> cls4 = Currency.class;
        CurrencyTypeAdapter currencyTypeAdapter = new CurrencyTypeAdapter();
        currencyFactory = new SingleTypeFactory(cls4, new AdapterWrapper(currencyTypeAdapter));
        LocaleUnwrapAdapter localeUnwrapAdapter = new LocaleUnwrapAdapter();
        // Locale has two entries: a LocaleFactory around an unwrapping adapter, and a separate
        // single-type factory bound to Locale.
        localeFactory = new LocaleFactory(localeUnwrapAdapter);
        Class<Locale> cls5 = Locale.class;
        LocaleTypeAdapter localeTypeAdapter = new LocaleTypeAdapter();
        localeAdapter = new SingleTypeFactory(cls5, localeTypeAdapter);
        TypeKeyAdapter typeKeyAdapter = new TypeKeyAdapter();
        typeKeyFactory = new TypeHierarchyFactory(TypeKey.class, typeKeyAdapter);
        // The enum factory is created with no arguments, so it is bound to no class here.
        jsonTypeFactory = new EnumTypeAdapterFactory();
    }

    /**
     * Returns a new factory on each call, so equal arguments still give distinct instances.
     */
    public static PairedTypeFactory newPairedTypeFactory(Class cls, Class cls2, ValueAdapter valueAdapter) {
        return new PairedTypeFactory(cls, cls2, valueAdapter);
    }

    public static SingleTypeFactory newSingleTypeFactory(Class cls, ValueAdapter valueAdapter) {
        return new SingleTypeFactory(cls, valueAdapter);
    }
}
