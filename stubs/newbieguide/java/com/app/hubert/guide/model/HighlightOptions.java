// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry here serves.
// Options of a HighLight: the layout shown beside it.
package com.app.hubert.guide.model;

public class HighlightOptions {
    public RelativeGuide relativeGuide;
}
