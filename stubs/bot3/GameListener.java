package bot3;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import bot3.main.GameScreens;
import bot3.main.Screen;

/**
 * Stand-in for the game client's connection listener: it applies what the server sends to the game
 * state, shows the character list (the game's select screen), starts AutoBot once the character is in
 * the game, and shows on the main screen when the connection is lost. The command bytes and bodies are
 * those of the stand-in server (stubs/server).
 */
public class GameListener implements Callback {
    private static AutoBot bot;
    private final ObjectMap mobsById = new ObjectMap();
    private final ObjectMap charsById = new ObjectMap();
    // the character select screen is shown
    private boolean selecting;

    public void onConnected() {
        GameScreens.status = "";
        Screen.showInfo("Đã kết nối máy chủ");
    }

    public void onDisconnect() {
        lost("Mất kết nối máy chủ");
    }

    public void onTimeout() {
        lost("Máy chủ không trả lời");
    }

    private void lost(String text) {
        ServerConnection.getInstance().disconnect();
        // what was queued for the lost connection is dropped
        ServerConnection.getInstance().getSendQueue().removeAllElements();
        GameState.current().playerName = null;
        // the game is back at its login screen
        AutoBot.myC = 0;
        GameScreens.status = text;
        System.out.println("Screen status: " + text);
    }

    public void onPacket(Packet packet) {
        try {
            read(packet.opcode, packet.getStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void read(int opcode, DataInputStream in) throws IOException {
        GameState me = GameState.current();
        switch (opcode) {
            case 100:
                Screen.showInfo(in.readUTF());
                break;
            case 101:
                ObjList names = new ObjList();
                for (int n = in.readByte(); n > 0; n--) {
                    String name = in.readUTF();
                    names.addElement(new Action(name, selectChar, 0, name));
                }
                // the game's character select screen
                AutoBot.myC = 1;
                Screen.menu.showMenu(names);
                selecting = true;
                break;
            case 102:
                me.charId = in.readInt();
                me.profile.classId = in.readByte();
                me.x = in.readShort();
                me.y = in.readShort();
                me.hp = in.readInt();
                me.maxHp = in.readInt();
                me.player.client.skillId = in.readShort();
                me.player.rangeX = in.readShort();
                me.player.rangeY = in.readShort();
                me.player.count = in.readByte();
                me.player.target = in.readByte();
                me.player.mode = in.readByte();
                me.playerName = in.readUTF();
                if (selecting)
                    Screen.closeDialog();
                selecting = false;
                if (bot == null) {
                    bot = new AutoBot();
                    bot.start();
                }
                break;
            case 103:
                readMap(me, in);
                break;
            case 104:
                Item[] bag = new Item[in.readByte()];
                for (int i = 0; i < bag.length; i++) {
                    bag[i] = new Item();
                    bag[i].item.id = in.readShort();
                    bag[i].item.name = in.readUTF();
                    bag[i].count = in.readShort();
                }
                me.inventory = bag;
                break;
            case 105:
                Vector party = new Vector();
                for (int n = in.readByte(); n > 0; n--) {
                    PartyMember member = new PartyMember();
                    member.name = in.readUTF();
                    party.addElement(member);
                }
                MapView.party = party;
                break;
            case 106:
                me.killCount = in.readShort();
                // a quest keeps its object while it lasts, as the mod holds on to it
                Vector quests = new Vector();
                for (int i = 0, n = in.readByte(); i < n; i++) {
                    PartyMember quest = i < me.partyMembers.size() ? (PartyMember) me.partyMembers.elementAt(i) : new PartyMember();
                    quest.tag = in.readUTF();
                    quest.typeId = in.readShort();
                    quest.hp = in.readShort();
                    quest.maxHp = in.readShort();
                    quests.addElement(quest);
                }
                me.partyMembers = quests;
                break;
            case 107:
                Vector buffs = new Vector();
                for (int n = in.readByte(); n > 0; n--)
                    buffs.addElement(new TimedItem(in.readByte(), in.readInt(), in.readInt(), in.readShort()));
                me.buffs = buffs;
                break;
            case 108:
                MobTemplate[] templates = new MobTemplate[in.readByte()];
                for (int i = 0; i < templates.length; i++) {
                    templates[i] = new MobTemplate();
                    templates[i].name = in.readUTF();
                    templates[i].rank = in.readShort();
                }
                Mob.templates = templates;
                EventType[] types = new EventType[in.readByte()];
                for (int i = 0; i < types.length; i++) {
                    types[i] = new EventType();
                    types[i].id = in.readShort();
                }
                TimedItem.types = types;
                Animation[] sprites = new Animation[in.readByte()];
                for (int i = 0; i < sprites.length; i++) {
                    sprites[i] = new Animation();
                    sprites[i].type = in.readByte();
                    sprites[i].frames = new Animation.Frame[in.readByte()];
                    for (int f = 0; f < sprites[i].frames.length; f++) {
                        sprites[i].frames[f] = new Animation.Frame();
                        sprites[i].frames[f].dx = in.readByte();
                        sprites[i].frames[f].dy = in.readByte();
                        sprites[i].frames[f].index = in.readShort();
                    }
                }
                MapView.sprites = sprites;
                break;
            case 109:
                int dropId = in.readInt();
                for (int i = MapView.droppedItems.size() - 1; i >= 0; i--)
                    if (((DroppedItem) MapView.droppedItems.elementAt(i)).dropId == dropId)
                        MapView.droppedItems.removeElementAt(i);
                if (me.pickTarget != null && me.pickTarget.dropId == dropId)
                    me.pickTarget = null;
                break;
            case 110:
                Mob mob = (Mob) mobsById.get(new Integer(in.readInt()));
                int hp = in.readInt(), state = in.readByte();
                if (mob != null) {
                    mob.hp = hp;
                    mob.state = state;
                }
                break;
            case 111:
                GameState c = character(me, in.readInt());
                if (c != null)
                    c.hp = in.readInt();
                break;
            case 112:
                effect(in.readByte(), me, in);
                break;
        }
    }

    /** An effect to show: 0 a projectile to a character, 1 to a point, 3 a sprite on a character, 4 for some seconds. */
    private void effect(int kind, GameState me, DataInputStream in) throws IOException {
        if (kind == 0) {
            int x = in.readShort(), y = in.readShort();
            GameState c = character(me, in.readInt());
            short strength = in.readShort();
            int skillId = in.readShort(), damageMin = in.readInt(), damageMax = in.readInt();
            if (c != null)
                Projectile.create(x, y, false, strength, skillId, damageMin, damageMax, c);
        } else if (kind == 1) {
            int x = in.readShort(), y = in.readShort();
            Projectile.createAtPoint(x, y, new MapPoint(in.readShort(), in.readShort()));
        } else {
            int sprite = in.readByte();
            GameState c = character(me, in.readInt());
            int amount = in.readShort();
            if (c != null && sprite < MapView.sprites.length) {
                if (kind == 3)
                    SpriteEffect.addFollow(sprite, c, amount);
                else
                    SpriteEffect.addTimed(sprite, c, amount);
            }
        }
    }

    private GameState character(GameState me, int charId) {
        return charId == me.charId ? me : (GameState) charsById.get(new Integer(charId));
    }

    private void readMap(GameState me, DataInputStream in) throws IOException {
        short mapId = in.readShort();
        byte zone = in.readByte();
        MapView.zoneCount = in.readByte();
        MapView.mapName = in.readUTF() + " khu " + zone;
        me.x = in.readShort();
        me.y = in.readShort();
        me.target = null;
        me.targetPlayer = null;
        me.pickTarget = null;
        me.location = null;
        me.moveTarget = null;
        Vector npcs = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            Npc npc = new Npc();
            npc.template.type = in.readByte();
            npc.template.name = in.readUTF();
            npc.x = in.readShort();
            npc.y = in.readShort();
            for (int m = in.readByte(); m > 0; m--) {
                int[] entry = {npc.template.type, in.readByte(), in.readByte()};
                npc.menu.addElement(new Action(in.readUTF(), null, 62, entry));
            }
            npcs.addElement(npc);
        }
        Vector mobs = new Vector();
        mobsById.map.clear();
        for (int n = in.readByte(); n > 0; n--) {
            Mob mob = new Mob();
            mob.id = in.readInt();
            mob.templateId = in.readShort();
            mob.posX = in.readShort();
            mob.posY = in.readShort();
            mob.hp = in.readInt();
            mob.state = in.readByte();
            mob.kind = in.readByte();
            mobs.addElement(mob);
            mobsById.put(new Integer(mob.id), mob);
        }
        Vector items = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            DroppedItem item = new DroppedItem();
            item.dropId = in.readInt();
            item.item.id = in.readShort();
            item.item.category = in.readByte();
            item.item.name = in.readUTF();
            item.x = in.readShort();
            item.y = in.readShort();
            items.addElement(item);
        }
        Vector chars = new Vector();
        charsById.map.clear();
        for (int n = in.readByte(); n > 0; n--) {
            GameState c = new GameState();
            c.charId = in.readInt();
            c.playerName = in.readUTF();
            c.x = in.readShort();
            c.y = in.readShort();
            c.hp = in.readInt();
            c.maxHp = in.readInt();
            c.profile.classId = in.readByte();
            chars.addElement(c);
            charsById.put(new Integer(c.charId), c);
        }
        Vector exits = new Vector();
        for (int n = in.readByte(); n > 0; n--)
            exits.addElement(new Point(in.readShort(), in.readShort()));
        MapView.npcs = npcs;
        MapView.mobs = mobs;
        MapView.droppedItems = items;
        MapView.chars = chars;
        MapView.exits = exits;
        PlayerState.mapId = mapId;
        PlayerState.slot = zone;
    }

    private static final ActionListener selectChar = new ActionListener() {
        public void perform(int id, Object arg) {
            ChatManager.getInstance().selectChar((String) arg);
        }
    };
}
