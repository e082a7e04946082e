package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.util.List;

/** Stand-in for GPUImage's filter group (GPU renderer, computed on the CPU): its filters in turn. */
public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        for (GPUImageFilter filter : filters) {
            source = filter.apply(source);
        }
        return source;
    }
}
