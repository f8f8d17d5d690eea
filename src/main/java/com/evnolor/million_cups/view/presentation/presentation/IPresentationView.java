/*
 * Display calls a presenter can make on PresentationFragment: fill the screen from a loaded
 * Presentation, or open the share dialog for it.
 */
package com.evnolor.million_cups.view.presentation.presentation;

import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.view.IBaseView;

public interface IPresentationView extends IBaseView {

    public void setupPresentation(Presentation presentation);

    public void showShare(Presentation presentation);
}
