/*
 * Builds a ready-to-draw TexturedQuad from two already set-up shaders. It fills a native-order
 * float buffer with the quad coordinates, creates a GL program, attaches the vertex shader and
 * then the fragment shader, links the program, and checks the link status. It then looks up the
 * two attributes and three uniforms the quad draws with. ensureCurrent runs on the same
 * SessionStateHolder before every GL call, and GL errors are checked after the calls, except that
 * a lookup returning -1 only has its error logged. A failure throws GlProgramException or
 * GlLocationException, and only full success moves the quad to SET_UP.
 */
package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Locale;

public final class SessionStateStore {
    /**
     * Both shaders must report isSetup, or checkState fails before that shader is attached.
     */
    public static TexturedQuad createTexturedQuad(Shader vertexShader, Shader fragmentShader) throws GlLocationException, GlProgramException {
        Intrinsics2.checkNotNullParameter(vertexShader, "vertexShader");
        Intrinsics2.checkNotNullParameter(fragmentShader, "fragmentShader");
        SessionStateHolder glUtils = new SessionStateHolder();
        ConfigProvider2 config = ConfigProvider2.DEFAULT;
        TexturedQuad texturedQuad = new TexturedQuad(glUtils, config);
        boolean canSetUp = true;
        // Setup is allowed only from CREATED or RELEASED, so the quad cannot be set up twice
        // without a release in between.
        if (!(texturedQuad.state == RecorderState.CREATED || texturedQuad.state == RecorderState.RELEASED)) {
            canSetUp = false;
        }
        StateChecks.checkState("Cannot setup. Already set up.", canSetUp);
        float[] quadPositions = TexturedQuad.QUAD_COORDINATES;
        config.getClass();
        // 48 bytes hold 12 four-byte floats; native byte order matches the order GL reads client
        // memory in.
        ByteBuffer buffer = ByteBuffer.allocateDirect(48);
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer quadVertices = buffer.asFloatBuffer();
        quadVertices.put(quadPositions);
        // Rewinds the buffer so later reads start at the first coordinate.
        quadVertices.position(0);
        texturedQuad.vertexBuffer = quadVertices;
        // The holder's GL context must be current before each GL call, so this is repeated before
        // every call below.
        glUtils.ensureCurrent();
        GlesApi createGl = glUtils.gl;
        createGl.getClass();
        int program = GlesApi.glCreateProgram();
        glUtils.checkGlError("glCreateProgram");
        // A zero id means program creation failed; the failure is reported before the exception is
        // thrown.
        if (program == 0) {
            SessionStateHolder.reportFailure("glCreateProgram");
            throw new GlProgramException("glCreateProgram failed");
        }
        texturedQuad.programId = program;
        // Holds the program id; the next lines attach the vertex shader's id to it.
        int vertexShaderId = texturedQuad.programId;
        StateChecks.checkState("getShaderId: shader not setup", vertexShader.isSetup);
        int vertexShaderId2 = vertexShader.id;
        glUtils.ensureCurrent();
        GlesApi attachVertexGl = glUtils.gl;
        attachVertexGl.getClass();
        GlesApi.glAttachShader(vertexShaderId, vertexShaderId2);
        glUtils.checkGlError("glAttachShader");
        int vertexShaderId3 = texturedQuad.programId;
        // The fragment shader gets the same setup check before its id is read and attached.
        StateChecks.checkState("getShaderId: shader not setup", fragmentShader.isSetup);
        int fragmentShaderId = fragmentShader.id;
        glUtils.ensureCurrent();
        GlesApi attachFragmentGl = glUtils.gl;
        attachFragmentGl.getClass();
        GlesApi.glAttachShader(vertexShaderId3, fragmentShaderId);
        glUtils.checkGlError("glAttachShader");
        int fragmentShaderId3 = texturedQuad.programId;
        // Describes each shader's type, id and setup flag, so a link failure message shows what
        // was linked.
        Object[] shaderDescriptions = new Object[2];
        Locale locale = Locale.US;
        shaderDescriptions[0] = String.format(locale, "Shader[type = %d, id = %d, isSetup = %s]", Integer.valueOf(vertexShader.type), Integer.valueOf(vertexShader.id), Boolean.valueOf(vertexShader.isSetup));
        shaderDescriptions[1] = String.format(locale, "Shader[type = %d, id = %d, isSetup = %s]", Integer.valueOf(fragmentShader.type), Integer.valueOf(fragmentShader.id), Boolean.valueOf(fragmentShader.isSetup));
        String debugInfo = String.format("%s,%s", shaderDescriptions);
        glUtils.ensureCurrent();
        GlesApi linkGl = glUtils.gl;
        linkGl.getClass();
        GlesApi.glLinkProgram(fragmentShaderId3);
        int[] linkStatus = new int[1];
        glUtils.ensureCurrent();
        GlesApi statusGl = glUtils.gl;
        statusGl.getClass();
        GlesApi.glGetProgramiv(fragmentShaderId3, linkStatus);
        glUtils.checkGlError("glGetProgramiv");
        // Any status other than 1 (GL_TRUE) counts as a link failure. The info log is read, the
        // program is deleted, and the exception carries both the log and debugInfo.
        if (linkStatus[0] != 1) {
            glUtils.ensureCurrent();
            GlesApi logGl = glUtils.gl;
            logGl.getClass();
            String programLog = GlesApi.glGetProgramInfoLog(fragmentShaderId3);
            glUtils.checkGlError("glGetProgramInfoLog");
            glUtils.ensureCurrent();
            GlesApi deleteGl = glUtils.gl;
            deleteGl.getClass();
            GlesApi.glDeleteProgram(fragmentShaderId3);
            glUtils.checkGlError("glDeleteProgram");
            throw new GlProgramException("Could not link program: " + programLog + ", debugInfo: " + debugInfo);
        }
        int shaderId = texturedQuad.programId;
        glUtils.ensureCurrent();
        GlesApi positionGl = glUtils.gl;
        positionGl.getClass();
        int positionLocation = GlesApi.glGetAttribLocation(shaderId, "aPosition");
        // When the location is -1, the GL error is only logged rather than checked, and the -1 is
        // then rejected below with GlLocationException.
        boolean hasPosition = positionLocation != -1;
        if (hasPosition) {
            glUtils.checkGlError("glGetAttribLocation");
        } else {
            glUtils.logGlError("glGetAttribLocation");
        }
        texturedQuad.positionLocation = positionLocation;
        if (!(texturedQuad.positionLocation != -1)) {
            throw new GlLocationException("No position attribute");
        }
        int shaderId2 = texturedQuad.programId;
        glUtils.ensureCurrent();
        GlesApi texCoordGl = glUtils.gl;
        texCoordGl.getClass();
        // Same lookup pattern as aPosition, applied to the texture coordinate attribute.
        int texCoordLocation = GlesApi.glGetAttribLocation(shaderId2, "aTexCoord");
        boolean hasTexCoord = texCoordLocation != -1;
        if (hasTexCoord) {
            glUtils.checkGlError("glGetAttribLocation");
        } else {
            glUtils.logGlError("glGetAttribLocation");
        }
        texturedQuad.texCoordLocation = texCoordLocation;
        if (!(texturedQuad.texCoordLocation != -1)) {
            throw new GlLocationException("No tex coord attribute");
        }
        int shaderId3 = texturedQuad.programId;
        glUtils.ensureCurrent();
        GlesApi videoTextureGl = glUtils.gl;
        videoTextureGl.getClass();
        // Uniform lookups follow the same pattern through glGetUniformLocation; the linked program
        // must expose sVideoTexture.
        int videoTextureLocation = GlesApi.glGetUniformLocation(shaderId3, "sVideoTexture");
        boolean hasVideoTexture = videoTextureLocation != -1;
        if (hasVideoTexture) {
            glUtils.checkGlError("glGetUniformLocation");
        } else {
            glUtils.logGlError("glGetUniformLocation");
        }
        texturedQuad.videoTextureLocation = videoTextureLocation;
        if (!(texturedQuad.videoTextureLocation != -1)) {
            throw new GlLocationException("No video texture uniform");
        }
        int shaderId4 = texturedQuad.programId;
        glUtils.ensureCurrent();
        GlesApi mvpGl = glUtils.gl;
        mvpGl.getClass();
        // The model-view-projection matrix uniform is required as well; its absence fails setup.
        int mvpMatrixLocation = GlesApi.glGetUniformLocation(shaderId4, "uModelViewProjectionMatrix");
        boolean hasMvpMatrix = mvpMatrixLocation != -1;
        if (hasMvpMatrix) {
            glUtils.checkGlError("glGetUniformLocation");
        } else {
            glUtils.logGlError("glGetUniformLocation");
        }
        texturedQuad.mvpMatrixLocation = mvpMatrixLocation;
        if (!(texturedQuad.mvpMatrixLocation != -1)) {
            throw new GlLocationException("Could not get attribute location for uModelViewProjectionMatrix");
        }
        int shaderId5 = texturedQuad.programId;
        glUtils.ensureCurrent();
        GlesApi texMatrixGl = glUtils.gl;
        texMatrixGl.getClass();
        int texCoordMatrixLocation = GlesApi.glGetUniformLocation(shaderId5, "uTexCoordMatrix");
        boolean hasTexCoordMatrix = texCoordMatrixLocation != -1;
        if (hasTexCoordMatrix) {
            glUtils.checkGlError("glGetUniformLocation");
        } else {
            glUtils.logGlError("glGetUniformLocation");
        }
        texturedQuad.texCoordMatrixLocation = texCoordMatrixLocation;
        if (!(texturedQuad.texCoordMatrixLocation != -1)) {
            throw new GlLocationException("Could not get attribute location for uTexCoordMatrix");
        }
        // Logs any remaining GL error from setup before the quad is marked SET_UP.
        glUtils.logGlError("TexturedQuad.setup");
        texturedQuad.state = RecorderState.SET_UP;
        return texturedQuad;
    }
}
