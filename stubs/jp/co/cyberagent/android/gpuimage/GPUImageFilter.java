package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's filter (an OpenGL ES shader pair, which cannot run here): each filter
 * computes on the CPU, in apply, the picture its shader would draw. This one, like the no-filter
 * shaders, passes the picture through.
 */
public class GPUImageFilter {
    public static final String NO_FILTER_VERTEX_SHADER = "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}";
    public static final String NO_FILTER_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}";

    public GPUImageFilter() {
    }

    /** The shaders are not compiled here; the picture passes through. */
    public GPUImageFilter(String vertexShader, String fragmentShader) {
    }

    /** The picture this filter draws from source. */
    public Bitmap apply(Bitmap source) {
        return source;
    }
}
