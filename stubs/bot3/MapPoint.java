package bot3;

import javax.microedition.rms.RecordStore;

/**
 * Stand-in for the game client's map point: a target that explodes when a projectile reaches it. Its
 * static store/load keep the login data in RMS, one store per key.
 */
public class MapPoint {
    public int posX;
    public int posY;

    public MapPoint(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }

    /** Plays the first sprite animation at the point once. */
    public void explode() {
        if (MapView.sprites.length > 0)
            SpriteEffect.addAt(0, posX, posY, 1);
    }

    public static void store(String key, String value) {
        try {
            RecordStore rs = RecordStore.openRecordStore("Login" + key, true);
            byte[] bytes = value.getBytes("UTF-8");
            if (rs.getNumRecords() < 1)
                rs.addRecord(bytes, 0, bytes.length);
            else
                rs.setRecord(1, bytes, 0, bytes.length);
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public static String load(String key, String def) {
        try {
            RecordStore rs = RecordStore.openRecordStore("Login" + key, false);
            String value = new String(rs.getRecord(1), "UTF-8");
            rs.closeRecordStore();
            return value;
        } catch (Exception e) {
            return def;
        }
    }
}
