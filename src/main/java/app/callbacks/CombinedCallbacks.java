/*
 * Declares one interface that extends the raw Kotlin function types of arity two through twenty,
 * so a single implementing object can be passed wherever any of those function shapes is expected.
 */
package app.callbacks;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function2;

/**
 * Each FunctionN declares invoke with N parameters, so the inherited methods are overloads that
 * differ by arity and do not clash; because the types are raw, every parameter and result is
 * Object.
 */
public interface CombinedCallbacks extends Function2, Function3, Function4, Function5, Function6, Function7,
        Function8, Function9, Function10, Function11, Function12, Function13, Function14, Function15, Function16, Function17,
        Function18, Function19, Function20 {


}
