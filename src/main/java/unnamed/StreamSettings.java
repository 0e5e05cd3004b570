/*
 * Mutable settings with preset defaults. startTime reads the clock when the object is built, and
 * endTime starts at -1. The copy constructor copies every field one by one, so a new field also
 * needs a matching line there.
 */
package unnamed;

public final class StreamSettings {
    public int version = 2;
    public int bitrateLevel = 6;
    public boolean muted = false;
    public int mode = 1;
    public int priority = 3;
    public int level = 2;
    public String tag;
    public String title;
    public String label;
    public String note;
    public long count;
    public long startTime = System.currentTimeMillis();
    public long endTime = -1L;
    public boolean active = true;
    public boolean visible = true;
    public int state = 2;
    public boolean flag;

    public StreamSettings() {
    }

    /**
     * startTime is copied from the source rather than read from the clock again, so the copy keeps
     * the original start.
     */
    public StreamSettings(final StreamSettings streamSettings) {
        this.version = streamSettings.version;
        this.bitrateLevel = streamSettings.bitrateLevel;
        this.muted = streamSettings.muted;
        this.mode = streamSettings.mode;
        this.priority = streamSettings.priority;
        this.level = streamSettings.level;
        this.count = streamSettings.count;
        this.title = streamSettings.title;
        this.label = streamSettings.label;
        this.startTime = streamSettings.startTime;
        this.endTime = streamSettings.endTime;
        this.active = streamSettings.active;
        this.visible = streamSettings.visible;
        this.tag = streamSettings.tag;
        this.note = streamSettings.note;
        this.state = streamSettings.state;
        this.flag = streamSettings.flag;
    }
}
