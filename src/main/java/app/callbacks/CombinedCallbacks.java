package app.callbacks;

import lambdas.EightArgLambda;
import lambdas.EighteenArgLambda;
import lambdas.ElevenArgLambda;
import lambdas.FifteenArgLambda;
import lambdas.FiveArgLambda;
import lambdas.FourArgLambda;
import lambdas.FourteenArgLambda;
import lambdas.NineArgLambda;
import lambdas.NineteenArgLambda;
import lambdas.SevenArgLambda;
import lambdas.SeventeenArgLambda;
import lambdas.SixArgLambda;
import lambdas.SixteenArgLambda;
import lambdas.TenArgLambda;
import lambdas.ThirteenArgLambda;
import lambdas.ThreeArgLambda;
import lambdas.TwelveArgLambda;
import lambdas.TwentyArgLambda;
import lambdas.TwoArgLambda;

/**
 * A single implementation of this type can be passed wherever any of the two- to twenty-argument
 * lambda interfaces is expected.
 */
public interface CombinedCallbacks extends TwoArgLambda, ThreeArgLambda, FourArgLambda, FiveArgLambda, SixArgLambda, SevenArgLambda,
        EightArgLambda, NineArgLambda, TenArgLambda, ElevenArgLambda, TwelveArgLambda, ThirteenArgLambda, FourteenArgLambda, FifteenArgLambda, SixteenArgLambda, SeventeenArgLambda,
        EighteenArgLambda, NineteenArgLambda, TwentyArgLambda {


}
