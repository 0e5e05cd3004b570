/*
 * Contract for wrapping one event together with device and app data into the envelope that
 * DataProcesserImpl uploads.
 */
package com.galrivio.imetis.event.eventpkg;

import android.content.Context;

import com.galrivio.imetis.entity.EventBean;
import com.galrivio.imetis.entity.IMetisEventBean;

public interface IIMethisEventPackage {
    IMetisEventBean createPackage(Context context, EventBean event);
}
