/*
 * Holds six native library descriptors, each created once at class load by
 * NullableValueMapper.forName from a fixed name. There is one static getter per descriptor.
 * Because the fields are static final, every call to a getter returns the same object, and all six
 * descriptors are created as soon as the class initializes.
 */
package com.belrorix.camerakit.internal;

public abstract class NativeLibraries2 {
    public static final AbstractBase4 hexagonSkel = NullableValueMapper.forName("HexagonSkel");
    public static final AbstractBase4 tnnLib = NullableValueMapper.forName("TnnLib");
    public static final AbstractBase4 fastDnnTfliteCoreLib = NullableValueMapper.forName("FastDnnTfliteCoreLib");
    public static final AbstractBase4 fastDnnTfliteCustomLib = NullableValueMapper.forName("FastDnnTfliteCustomLib");
    public static final AbstractBase4 odinTfliteCoreLib = NullableValueMapper.forName("OdinTfliteCoreLib");
    public static final AbstractBase4 odinTfliteCustomLib = NullableValueMapper.forName("OdinTfliteCustomLib");

    public static final AbstractBase4 getFastDnnTfliteCoreLib() {
        return fastDnnTfliteCoreLib;
    }

    public static final AbstractBase4 getFastDnnTfliteCustomLib() {
        return fastDnnTfliteCustomLib;
    }

    public static final AbstractBase4 getHexagonSkel() {
        return hexagonSkel;
    }

    public static final AbstractBase4 getOdinTfliteCoreLib() {
        return odinTfliteCoreLib;
    }

    public static final AbstractBase4 getOdinTfliteCustomLib() {
        return odinTfliteCustomLib;
    }

    public static final AbstractBase4 getTnnLib() {
        return tnnLib;
    }
}
