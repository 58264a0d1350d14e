/*
 * Prepares the render pass for one camera input, then reads and recycles a frame. It first
 * releases the engine's GL resources and stops there if the shared flag is cancelled. Otherwise it
 * points the input at the render target's texture and picks a texture target. It then either
 * reconfigures the target's existing render pass or builds, sets up and stores a new one. Finally
 * it passes a callback to the main scheduler and reads a frame, recycling it at the end.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.concurrent.atomic.AtomicBoolean;

import resources.RawResources;

public final class FrameRenderTask implements Runnable {
    /**
     * Its GL resources are released at the start of every run, before the cancel flag is read.
     */
    public final CameraImageProcessor engine;
    /**
     * Read once per run, so setting it after that check does not stop the current run.
     */
    public final AtomicBoolean cancelled;
    public final ImageProcessor.Input input;
    /**
     * Supplies the texture id, existing render pass, pass factory, shader cache, quad factory,
     * running flag and display context. Its lastDisposable is replaced when a new pass is set up.
     */
    public final CameraImageProcessor renderTarget;

    public FrameRenderTask(CameraImageProcessor engine, AtomicBoolean cancelled, ImageProcessor.Input input, CameraImageProcessor renderTarget) {
        this.engine = engine;
        this.cancelled = cancelled;
        this.input = input;
        this.renderTarget = renderTarget;
    }

    @Override
    public final void run() {
        ImageProcessor.Input.Frame frame = null;
        boolean isEmulator;
        // This happens before the cancel check, so a cancelled task still releases these
        // resources.
        this.engine.glResources.release();
        // Serves as a marker. It becomes non-null once the existing pass is handled, which skips
        // the set-up block. Later it holds the frame to recycle.
        Object obj = null;
        if (!this.cancelled.get()) {
            // The input must carry the target's texture id before its size is read into the params
            // below.
            input.setTextureId(renderTarget.textureId);
            if (EmulatorDetector.isEmulator) {
                isEmulator = true;
            } else {
                isEmulator = false;
            }
            // Example: on an emulator, a 1280x720 input gives InputParams(1280, 720,
            // EXTERNAL_OES). The target's label is then passed as the extra argument when loading
            // the fragment shader.
            final TextureTarget textureType = isEmulator ? TextureTarget.EXTERNAL_OES : TextureTarget.TEXTURE_2D;
            RenderPass lastDisposable = renderTarget.lastDisposable;
            if (lastDisposable != null) {
                int width = input.getWidth();
                int height = input.getHeight();
                InputParams inputParams = new InputParams(width, height, textureType);
                // The pass is reconfigured only when width, height or texture target differ. With
                // equal params, the current program stays in place.
                if (!NullChecks.areEqual(inputParams, lastDisposable.inputParams)) {
                    lastDisposable.inputParams = inputParams;
                    TexturedQuad program = lastDisposable.program;
                    // A pass with no program takes the new params, but no program is built for it
                    // here.
                    if (program != null) {
                        program.release();
                        // Rebuilding needs both the shader cache and the quad factory. If either
                        // is null, a MissingDependencyException is thrown.
                        ShaderCacheProvider shaderCacheProvider = lastDisposable.shaderCache;
                        if (shaderCacheProvider == null) {
                            throw new MissingDependencyException("null shader cache in getter function!");
                        }
                        final Shader loadVertexShader = ((ShaderCache) shaderCacheProvider).loadVertexShader(RawResources.pass_through_camera_vertex_shader);
                        TextureTarget textureTarget = inputParams.textureType;
                        ShaderCacheProvider shaderCacheProvider2 = lastDisposable.shaderCache;
                        if (shaderCacheProvider2 == null) {
                            throw new MissingDependencyException("null shader cache in getter function!");
                        }
                        final Shader loadProgram = ((ShaderCache) shaderCacheProvider2).loadProgram(RawResources.pass_through_camera_fragment_shader, new String[]{textureTarget.getLabel()});
                        if (lastDisposable.geometry == null) {
                            throw new MissingDependencyException("null textureQuadFactory in getter function!");
                        }
                        TexturedQuad createTexturedQuad = TexturedQuadSetup.createTexturedQuad(loadVertexShader, loadProgram);
                        // The new quad takes the pass's initialized flag as its enabled state, so
                        // swapping programs keeps that state.
                        createTexturedQuad.enabled = lastDisposable.initialized;
                        lastDisposable.program = createTexturedQuad;
                    }
                }
                // the existing render pass was updated, so no new one is set up below
                obj = UnitValue.INSTANCE;
            }
            if (obj == null) {
                CameraImageProcessor cameraImageProcessor = this.renderTarget;
                // A fresh pass from the target's factory. The same compare-and-rebuild step runs
                // on its factory-set params before the full set-up.
                RenderPass renderPass = (RenderPass) cameraImageProcessor.renderPassFactory.create();
                int width2 = input.getWidth();
                int height2 = input.getHeight();
                InputParams inputParams2 = new InputParams(width2, height2, textureType);
                if (!NullChecks.areEqual(inputParams2, renderPass.inputParams)) {
                    renderPass.inputParams = inputParams2;
                    TexturedQuad program2 = renderPass.program;
                    if (program2 != null) {
                        program2.release();
                        ShaderCacheProvider shaderCacheProvider3 = renderPass.shaderCache;
                        if (shaderCacheProvider3 == null) {
                            throw new MissingDependencyException("null shader cache in getter function!");
                        }
                        final Shader loadVertexShader2 = ((ShaderCache) shaderCacheProvider3).loadVertexShader(RawResources.pass_through_camera_vertex_shader);
                        TextureTarget textureTarget2 = inputParams2.textureType;
                        ShaderCacheProvider shaderCacheProvider4 = renderPass.shaderCache;
                        if (shaderCacheProvider4 == null) {
                            throw new MissingDependencyException("null shader cache in getter function!");
                        }
                        final Shader loadProgram2 = ((ShaderCache) shaderCacheProvider4).loadProgram(RawResources.pass_through_camera_fragment_shader, new String[]{textureTarget2.getLabel()});
                        if (renderPass.geometry == null) {
                            throw new MissingDependencyException("null textureQuadFactory in getter function!");
                        }
                        TexturedQuad createTexturedQuad2 = TexturedQuadSetup.createTexturedQuad(loadVertexShader2, loadProgram2);
                        createTexturedQuad2.enabled = renderPass.initialized;
                        renderPass.program = createTexturedQuad2;
                    }
                }
                // The pass takes the target's shader cache and quad factory, and both must be
                // non-null. Assignment is skipped when the value is already equal.
                ShaderCacheProvider value = this.renderTarget.shaderCache;
                NullChecks.checkNotNullParameter(value, "value");
                if (!NullChecks.areEqual(value, renderPass.shaderCache)) {
                    renderPass.shaderCache = value;
                }
                TexturedQuadSetup value2 = this.renderTarget.texturedQuadFactory;
                NullChecks.checkNotNullParameter(value2, "value");
                if (!NullChecks.areEqual(value2, renderPass.geometry)) {
                    renderPass.geometry = value2;
                }
                RenderPassState renderPassState = renderPass.state;
                boolean canSetUp = false;
                // Set-up is allowed only from CREATED or RELEASED. Any other state fails
                // checkState with the "Already set up" message.
                if (renderPassState == RenderPassState.CREATED || renderPassState == RenderPassState.RELEASED) {
                    canSetUp = true;
                }
                Checks.checkState("Cannot setup. Already set up.", canSetUp);
                TraceLog.log("DefaultRenderPass.setup");
                renderPass.getInputParams();
                renderPass.getInputParams();
                renderPass.getInputParams();
                GlApi glApi = renderPass.glApi;
                glApi.value = glApi.value;
                TraceLog.log("loadVertexShader");
                ShaderCacheProvider shaderCacheProvider5 = renderPass.shaderCache;
                if (shaderCacheProvider5 != null) {
                    // Set-up always loads both shaders and builds a new quad, even if the rebuild
                    // step above already made one.
                    final Shader loadVertexShader3 = ((ShaderCache) shaderCacheProvider5).loadVertexShader(RawResources.pass_through_camera_vertex_shader);
                    TraceLog.log("loadFragmentShader");
                    TextureTarget textureTarget3 = renderPass.getInputParams().textureType;
                    ShaderCacheProvider shaderCacheProvider6 = renderPass.shaderCache;
                    if (shaderCacheProvider6 != null) {
                        final Shader loadProgram3 = ((ShaderCache) shaderCacheProvider6).loadProgram(RawResources.pass_through_camera_fragment_shader, new String[]{textureTarget3.getLabel()});
                        TraceLog.log("obtainTexturedQuad");
                        if (renderPass.geometry != null) {
                            TexturedQuad createTexturedQuad3 = TexturedQuadSetup.createTexturedQuad(loadVertexShader3, loadProgram3);
                            createTexturedQuad3.enabled = renderPass.initialized;
                            renderPass.program = createTexturedQuad3;
                            TraceLog.log("getAdditionalUniforms");
                            int vertexCount = renderPass.program.vertexCount;
                            // The pass is marked SET_UP and given new Transform4 input and output
                            // buffers, assigned only when they differ from the current ones.
                            renderPass.state = RenderPassState.SET_UP;
                            Transform4 transform4 = new Transform4();
                            if (!NullChecks.areEqual(transform4, renderPass.inputBuffer)) {
                                renderPass.inputBuffer = transform4;
                            }
                            Transform4 transform42 = new Transform4();
                            if (!NullChecks.areEqual(transform42, renderPass.outputBuffer)) {
                                renderPass.outputBuffer = transform42;
                            }
                            // flushEnabled copies the target's running flag as it is at set-up
                            // time.
                            renderPass.flushEnabled = this.renderTarget.running;
                            // Stored on the target, so later runs take the reconfigure path
                            // instead of building another pass.
                            cameraImageProcessor.lastDisposable = renderPass;
                        } else {
                            throw new MissingDependencyException("null textureQuadFactory in getter function!");
                        }
                    } else {
                        throw new MissingDependencyException("null shader cache in getter function!");
                    }
                } else {
                    throw new MissingDependencyException("null shader cache in getter function!");
                }
            }
            TransformerStage scheduler;
            StageCallback callback;
            // A ConfigProvider input supplies its own callback, and any other input gets
            // EmptyCallback. The display context must be a CacheStore for the scheduler lookup.
            if (this.input instanceof ConfigProvider) {
                scheduler = ((CacheStore) this.renderTarget.displayContext).schedulers.mainScheduler();
                callback = ((ConfigProvider) this.input).getConfig();
            } else {
                scheduler = ((CacheStore) this.renderTarget.displayContext).schedulers.mainScheduler();
                callback = EmptyCallback.INSTANCE;
            }
            scheduler.process(callback);
            // The frame is read only on the non-cancelled path. If readFrame returns null, obj
            // becomes null and nothing is recycled.
            frame = input.readFrame();
            obj = frame;
        }
        if (obj != null) {
            frame.recycle();
        }
    }
}
