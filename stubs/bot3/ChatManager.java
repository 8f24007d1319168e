package bot3;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stand-in for the game client's request service: each request is one packet through
 * ServerConnection.send. The command bytes are those of the stand-in server (stubs/server).
 */
public class ChatManager {
    private static final ChatManager instance = new ChatManager();
    public final CommandChecker commandChecker = new CommandChecker();

    public static ChatManager getInstance() {
        return instance;
    }

    public void login(String account, String password, String version) {
        new Request(1).writeUTF(account).writeUTF(password).writeUTF(version).send();
    }

    public void selectChar(String name) {
        new Request(2).writeUTF(name).send();
    }

    /** Tells the server where the own character stands. */
    public void charMove() {
        new Request(3).writeShort(GameState.current().x).writeShort(GameState.current().y).send();
    }

    public void chat(String text) {
        new Request(4).writeUTF(text).send();
    }

    public void pickUp(int dropId) {
        for (int i = 0; i < MapView.droppedItems.size(); i++) {
            DroppedItem item = (DroppedItem) MapView.droppedItems.elementAt(i);
            if (item.dropId == dropId)
                GameState.current().pickTarget = item;
        }
        new Request(5).writeInt(dropId).send();
    }

    /** Uses the item in the given bag slot. */
    public void useItem(int slot) {
        new Request(6).writeByte(slot).send();
    }

    /** Buys amount of the item at index of the given shop. */
    public void useItem(int shop, int index, int amount) {
        new Request(7).writeByte(shop).writeByte(index).writeShort(amount).send();
    }

    public void selectSkill(int skillId) {
        new Request(8).writeShort(skillId).send();
    }

    /** Casts the chosen skill. */
    public void useSkill() {
        new Request(9).send();
    }

    public void revive(int charId) {
        new Request(10).writeInt(charId).send();
    }

    /** Revives the own dead character at home. */
    public void relog() {
        new Request(11).send();
    }

    public void inviteMember(String name) {
        new Request(12).writeUTF(name).send();
    }

    /** Talks to the NPC of the given type and picks entry (menu, option) of its talk menu. */
    public void sendNpcAction(int npcType, int menu, int option) {
        for (int i = 0; i < MapView.npcs.size(); i++) {
            Npc npc = (Npc) MapView.npcs.elementAt(i);
            if (npc.template.type == npcType) {
                GameState.current().location = npc;
                break;
            }
        }
        new Request(29).writeByte(npcType).writeByte(menu).writeByte(option).send();
    }

    public void attack(ObjList mobs, ObjList chars, int kind) {
        Request request = new Request(60).writeByte(mobs.size());
        for (int i = 0; i < mobs.size(); i++)
            request.writeInt(((Mob) mobs.elementAt(i)).id);
        request.writeByte(chars.size());
        for (int i = 0; i < chars.size(); i++)
            request.writeInt(((GameState) chars.elementAt(i)).charId);
        request.writeByte(kind).send();
    }

    /** Asks for the map behind the exit the own character stands on. */
    public void requestChangeMap() {
        new Request(-17).send();
    }

    /** Asks for another zone of the map; the game is in that zone from then on, until the server's map says otherwise. */
    public void changeZone(int zone, int x) {
        PlayerState.slot = (byte) zone;
        new Request(-9).writeByte(zone).writeByte(x).send();
    }

    /** The game's chat-command checker: sends a typed chat command to the server. */
    public static final class CommandChecker {
        public void check(String command) {
            new Request(13).writeUTF(command).send();
        }
    }

    private static final class Request {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final DataOutputStream out = new DataOutputStream(bytes);
        private final byte opcode;

        Request(int opcode) {
            this.opcode = (byte) opcode;
        }

        Request writeByte(int value) {
            try {
                out.writeByte(value);
            } catch (IOException e) {
            }
            return this;
        }

        Request writeShort(int value) {
            try {
                out.writeShort(value);
            } catch (IOException e) {
            }
            return this;
        }

        Request writeInt(int value) {
            try {
                out.writeInt(value);
            } catch (IOException e) {
            }
            return this;
        }

        Request writeUTF(String value) {
            try {
                out.writeUTF(value == null ? "" : value);
            } catch (IOException e) {
            }
            return this;
        }

        void send() {
            ServerConnection.getInstance().send(new Packet(opcode, bytes.toByteArray()));
        }
    }
}
