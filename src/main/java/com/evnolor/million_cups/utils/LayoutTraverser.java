/*
 * Applies one callback to every view below a root, depth first; build stores the callback and
 * cleanLayout performs the walk.
 */
package com.evnolor.million_cups.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Walks a view tree and hands every view in it to a processor.
 */
public class LayoutTraverser {

    public interface Processor {
        void process(View v);
    }

    private final Processor processor;

    private LayoutTraverser(Processor processor) {
        this.processor = processor;
    }

    public static LayoutTraverser build(Processor processor) {
        return new LayoutTraverser(processor);
    }

    /**
     * The root itself is never processed. Each child is handled before its own children, in index
     * order.
     */
    public void cleanLayout(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            processor.process(child);
            if (child instanceof ViewGroup) {
                cleanLayout((ViewGroup) child);
            }
        }
    }
}
