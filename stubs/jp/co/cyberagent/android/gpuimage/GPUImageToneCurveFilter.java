package jp.co.cyberagent.android.gpuimage;

/**
 * Stand-in for GPUImage's tone curve filter (GPU renderer): only constructed by the code; its
 * default curve is the identity, so it passes the picture through.
 */
public class GPUImageToneCurveFilter extends GPUImageFilter {
}
