/*
 * Base for one OpenGL render pass. It holds a shader program, input and output transforms, a
 * reusable combined transform and a shader cache. Its state starts at CREATED, and both render and
 * release require SET_UP. render combines the two matrices, optionally clears, binds the program
 * and draws it with the input texture, then optionally flushes. release deletes the compiled
 * shaders in both cache maps, empties them, releases the program and sets RELEASED.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

abstract public class RenderPass {
    /**
     * Used for the pass's own GL calls: ensureCurrent runs before a call and checkError, given the
     * call's name, runs after.
     */
    public final SessionStateHolder glApi;
    public ShaderProgram program;
    public TexturedQuadSetup geometry;
    public PassState state;
    public final boolean initialized;
    public InputParams inputParams;
    public ShaderStore shaderCache;
    /**
     * Reused as the destination of the combined matrix on each render, so the Transform4 passed to
     * the constructor is overwritten in place.
     */
    public Transform4 currentOutput;
    /**
     * Volatile so a new Transform4 assigned from another thread is seen by the next render, which
     * reads each of these once into a local.
     */
    public volatile Transform4 outputBuffer;
    public volatile Transform4 inputBuffer;
    /**
     * Copies of the last matrices recorded while debug logging is on, used to skip unchanged
     * pairs.
     */
    public float[] lastInputMatrix;
    public float[] lastOutputMatrix;
    /**
     * Final and assigned true only in the constructor, so render always clears.
     */
    public final boolean clearEnabled;
    /**
     * Starts true; when false, render skips GlAdapter.flush.
     */
    public boolean flushEnabled;

    public RenderPass(SessionStateHolder glApi, Transform4 currentOutput) {
        this.clearEnabled = true;
        this.flushEnabled = true;
        // Resolves the class's simple name the way Kotlin reflection does; the result is discarded.
        Class jClass = ClassReferences.of(getClass()).jClass;
        Intrinsics2.checkNotNullParameter(jClass, "jClass");
        // Anonymous classes skip the lookup entirely, local classes strip their enclosing method
        // or constructor name plus $, and arrays and other classes consult KOTLIN_SIMPLE_NAMES.
        if (!jClass.isAnonymousClass()) {
            if (jClass.isLocalClass()) {
                String simpleName = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                String prefix;
                if (enclosingMethod != null) {
                    prefix = enclosingMethod.getName() + "$";
                    StringFunctions.substringAfter(simpleName, prefix);
                } else {
                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                    if (enclosingConstructor == null) {
                        // With no enclosing method or constructor, the text after the first $ is
                        // taken; e.g. a simple name a$b yields b.
                        int index = StringFunctions.indexOf(simpleName, '$', 0, false, 6);
                        if (index != -1) {
                            Intrinsics2.checkNotNullExpressionValue(simpleName.substring(index + 1, simpleName.length()),
                                    "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        }
                    } else {
                        prefix = enclosingConstructor.getName() + "$";
                        StringFunctions.substringAfter(simpleName, prefix);
                    }
                }
            } else if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String name = (String) ClassNames.KOTLIN_SIMPLE_NAMES.get(componentType.getName());
                    if (name != null) {
                        name.concat("Array");
                    }
                }
            } else {
                String name = (String) ClassNames.KOTLIN_SIMPLE_NAMES.get(jClass.getName());
            }
        }
        // Each pass gets its own input and output Transform4, so setting one pass's matrices does
        // not change another's.
        this.inputBuffer = new Transform4();
        this.outputBuffer = new Transform4();
        this.state = PassState.CREATED;
        this.initialized = true;
        this.glApi = glApi;
        this.currentOutput = currentOutput;
    }

    /**
     * Uses SessionStateHolder.getDefault() and a new Transform4 as currentOutput.
     */
    public RenderPass() {
        this(SessionStateHolder.getDefault(), new Transform4());
    }

    /**
     * Has no effect unless state is SET_UP, so a second call or a call before setup does nothing.
     */
    public final void release() {
        if (this.state != PassState.SET_UP) {
        } else {
            ShaderStore shaderCachePbImpl = this.getShaderCache();

            ShaderCache shaderCache = (ShaderCache) shaderCachePbImpl;

            // Holds the cache's monitor across both loops and both clears, so code locking the
            // same cache never sees one map emptied and the other not.
            synchronized (shaderCache) {
                Iterator vertexShaderCacheItr = shaderCache.vertexShaderCache.entrySet().iterator();

                CompiledShader cachedShader = null;
                Map.Entry entry = null;

                while (vertexShaderCacheItr.hasNext()) {
                    entry = (Map.Entry) vertexShaderCacheItr.next();
                    cachedShader = (CompiledShader) entry.getValue();
                    // Only compiled entries are deleted, and each is then marked not compiled.
                    if (cachedShader.compiled) {
                        cachedShader.glApi.ensureCurrent();
                        cachedShader.glApi.gl.getClass();
                        GlAdapter.deleteShader(cachedShader.handle);
                        cachedShader.glApi.checkError("glDeleteShader");
                        cachedShader.compiled = false;
                    }
                }

                // Emptied after iteration rather than during it, so the entry iterator stays
                // valid.
                shaderCache.vertexShaderCache.clear();

                Iterator programCacheItr = shaderCache.programCache.entrySet().iterator();

                cachedShader = null;
                entry = null;

                while (programCacheItr.hasNext()) {
                    entry = (Map.Entry) programCacheItr.next();
                    cachedShader = (CompiledShader) entry.getValue();
                    if (cachedShader.compiled) {
                        cachedShader.glApi.ensureCurrent();
                        cachedShader.glApi.gl.getClass();
                        GlAdapter.deleteShader(cachedShader.handle);
                        cachedShader.glApi.checkError("glDeleteShader");
                        cachedShader.compiled = false;
                    }
                }

                shaderCache.programCache.clear();
            }

            // After this, state is RELEASED, so a later render fails its first check instead of
            // reaching the null program.
            this.program.release();
            this.program = null;
            this.state = PassState.RELEASED;
        }
    }

    /**
     * frameNumber and textureTransform go to the program's draw, and textureTransform is also
     * passed to recordMatrices.
     */
    public final void render(int frameNumber, Transform4 textureTransform) {
        Preconditions3.checkState("Cannot render. Not set up.", this.state == PassState.SET_UP);
        Logger2.log("DefaultRenderPass.render");

        Transform4 input = this.inputBuffer;
        Transform4 output = this.outputBuffer;
        Transform4 combined = this.currentOutput;
        // Start from the input matrix, then apply the output matrix.
        float[] inputMatrix = input.matrix;
        // Copies inputMatrix.length floats into currentOutput's own array, so that array must be
        // at least as long or arraycopy throws.
        System.arraycopy(inputMatrix, 0, combined.matrix, 0, inputMatrix.length);
        combined.multiply(output.matrix);
        this.currentOutput = combined;
        // Clears to opaque black before drawing.
        if (this.clearEnabled) {
            this.glApi.ensureCurrent();
            GlAdapter _a = this.glApi.gl;
            _a.getClass();
            GlAdapter.clearColor(0.0F, 0.0F, 0.0F, 1.0F);
            this.glApi.checkError("glClearColor");
            this.glApi.ensureCurrent();
            _a = this.glApi.gl;
            _a.getClass();
            GlAdapter.clear();
            this.glApi.checkError("glClear");
        }

        ShaderProgram program = this.program;
        // The program keeps its own state, so a pass in SET_UP whose program is not set up fails
        // here.
        Preconditions3.checkState("Cannot bind. Not set up.", program.state == ProgramState.SET_UP);
        SessionStateHolder programGl = program.glApi;
        int i = program.programHandle;
        programGl.ensureCurrent();
        GlAdapter gl = programGl.gl;
        gl.getClass();
        GlAdapter.useProgram(i);
        programGl.checkError("glUseProgram");
        // getInputParams throws if inputParams was never assigned.
        this.program.draw(this.currentOutput, textureTransform, frameNumber, this.getInputParams().inputTexture);
        this.recordMatrices(this.currentOutput, textureTransform);
        // Flush calls neither ensureCurrent nor checkError; it relies on the context made current
        // by the earlier calls in this render.
        if (this.flushEnabled) {
            GlAdapter _agl = this.glApi.gl;
            _agl.getClass();
            GlAdapter.flush();
        }

        this.glApi.getClass();
    }

    /**
     * Only when ReleaseManager.current holds a config with debugLogging set does this compare and
     * store matrices; otherwise it returns without effect.
     */
    public final void recordMatrices(Transform4 transform, Transform4 textureTransform) {
        ReleaseManager config = null;
        ConfigurationProviderHolder configHolder = ReleaseManager.current;
        if (configHolder != null) {
            config = (ReleaseManager) configHolder.get();
        }
        boolean isLoggingEnabled = false;
        if (config != null) {
            if (config.debugLogging) {
                isLoggingEnabled = true;
            }
        }
        if (isLoggingEnabled) {
            if (this.lastInputMatrix != null && this.lastOutputMatrix != null && Arrays.equals(this.lastInputMatrix, transform.matrix) && Arrays.equals(this.lastOutputMatrix, textureTransform.matrix)) {
                return;
            }

            // Cloned so later in-place changes to the live matrices are not mistaken for the
            // recorded ones.
            this.lastInputMatrix = (float[]) transform.matrix.clone();
            this.lastOutputMatrix = (float[]) textureTransform.matrix.clone();
            Arrays.toString(this.lastInputMatrix);
            Arrays.toString(this.lastOutputMatrix);
        }
    }

    /**
     * Throws UninitializedFieldException when shaderCache was never assigned; the catch passes it
     * on unchanged through sneakyThrow.
     */
    private ShaderStore getShaderCache() {
        try {
            ShaderStore cache = this.shaderCache;
            if (cache == null) {
                throw new UninitializedFieldException("null shader cache in getter function!");
            }
            return cache;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same null check and rethrow as getShaderCache, applied to inputParams.
     */
    public final InputParams getInputParams() {
        try {
            InputParams params = this.inputParams;
            if (params == null) {
                throw new UninitializedFieldException("null inputParams in getter function!");
            }
            return params;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
