// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry here serves.
// One page of a guide: the views it points at, and whether a tap anywhere closes it.
package com.app.hubert.guide.model;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public boolean everywhereCancelable = true;
    public final List<HighLight> highLights = new ArrayList<>();
}
