package server;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the game server (Java SE). It listens on loopback only (settings server.host, default
 * the loopback address, and server.port), speaks the framing that bot3's ServerConnection and
 * MessageReader fix (the -27 key exchange, then XOR-coded frames), loads its world from the text file
 * named on its command line (see stubs/world.txt), prints one line per request and answers each with
 * the plainest reply the client needs to go on. It has no game rules beyond that.
 *
 * Requests (command byte: body): 1 login (utf account, utf password, utf version), 2 select
 * character (utf), 3 move (short x, short y), 4 chat (utf), 5 pick up (int drop id), 6 use item (byte
 * slot), 7 buy (byte shop, byte index, short amount), 8 select skill (short), 9 cast skill, 10 revive
 * (int char id), 11 revive at home, 12 invite (utf), 13 chat command (utf), 29 NPC menu (byte NPC type,
 * byte menu, byte option), 60 attack (byte n, n int mob ids, byte m, m int char ids, byte kind), -17
 * change map by the exit the character stands on, -9 change zone (byte zone, byte x).
 *
 * Replies: 100 info (utf); 101 characters (byte n, n utf); 102 own character (int id, byte class,
 * short x, short y, int hp, int max hp, short skill, short range x, short range y, byte targets, byte
 * 0, byte 0, utf name); 103 map (short id, byte zone, byte zones, utf name, short x, short y of the
 * character; byte n NPCs: byte type, utf name, short x, short y, byte m talk entries: byte menu, byte
 * option, utf label; byte n mobs: int id, short template, short x, short y, int hp, byte state 2 alive
 * or 0 dead, byte kind; byte n items: int drop id, short item id, byte category, utf name, short x,
 * short y; byte n players: int id, utf name, short x, short y, int hp, int max hp, byte class; byte n
 * exits: short x, short y); 104 bag (byte n: short item id, utf name, short count); 105 party (byte n
 * utf names); 106 quests (short quests done, byte n: utf tag, short mob template, short kills, short
 * kills wanted); 107 effects on the character (byte n: byte effect index, int 1, int ms left, short
 * 1); 108 templates (byte n mobs: utf name, short rank; byte n effect item ids: short; byte n sprites:
 * byte type, byte n frames: byte dx, byte dy, short sprite); 109 item gone (int drop id); 110 mob (int
 * id, int hp, byte state); 111 hp (int char id, int hp); 112 effect to show (byte kind: 0 projectile to
 * a character: short x, short y, int char id, short strength, short skill, int damage min, int damage
 * max; 1 projectile to a point: short x, short y, short to x, short to y; 3 sprite on a character for a
 * number of plays, 4 for seconds: byte sprite, int char id, short plays or seconds).
 *
 * Its plain answers: a picked item goes into the bag; a used item loses one, and gives its effect
 * and hp from the world file; a bought item goes into the bag; an attack takes the character's damage
 * from each mob or player (shown as an effect), and a mob still alive hits back with its damage; a
 * killed mob of the daily quest counts for it; revivals fill hp; an invited player joins the party;
 * an NPC talk entry moves the character or hands in and takes the daily quest; an exit or a zone
 * change sends that map (each zone gets its own copy of the map's mobs and items on its first visit);
 * reviving at home fills hp at the world's home place; effects end when their time is up.
 */
public class GameServer {
    private final ServerSocket socket;
    private final PrintStream log;
    private final World world;
    private final List sessions = new ArrayList();

    public GameServer(String worldFile, String host, int port, PrintStream log) throws IOException {
        this.world = new World(worldFile);
        this.log = log;
        InetAddress address = host == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
        if (!address.isLoopbackAddress())
            throw new IOException("The stand-in server listens on loopback only, not on " + host);
        socket = new ServerSocket(port, 10, address);
        Thread accept = new Thread(new Runnable() {
            public void run() {
                accept();
            }
        }, "accept");
        accept.start();
        log.println("Server listening on " + address.getHostAddress() + ":" + socket.getLocalPort());
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: GameServer <world file>   (settings: -Dserver.host, -Dserver.port)");
            System.exit(2);
        }
        new GameServer(args[0], System.getProperty("server.host"),
                Integer.parseInt(System.getProperty("server.port", "14444")), System.out);
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** Closes every client connection; the server keeps listening. */
    public void kick() {
        synchronized (sessions) {
            for (Iterator i = sessions.iterator(); i.hasNext();)
                ((Session) i.next()).close();
        }
    }

    public void stop() throws IOException {
        socket.close();
        kick();
    }

    private void accept() {
        try {
            while (true) {
                Session session = new Session(socket.accept());
                synchronized (sessions) {
                    sessions.add(session);
                }
                new Thread(session, "session").start();
            }
        } catch (IOException e) {
            // the server was stopped
        }
    }

    /** One client: its framing, its key, and its requests. */
    private final class Session implements Runnable {
        private final Socket client;
        private DataInputStream in;
        private DataOutputStream out;
        private byte[] key;
        private int readPos;
        private int writePos;
        private Player player;
        private boolean loggedIn;

        Session(Socket client) {
            this.client = client;
        }

        void close() {
            try {
                client.close();
            } catch (IOException e) {
            }
        }

        public void run() {
            log.println("Client connected");
            try {
                in = new DataInputStream(client.getInputStream());
                out = new DataOutputStream(client.getOutputStream());
                Thread clock = new Thread(new Runnable() {
                    public void run() {
                        expireEffects();
                    }
                }, "effects");
                clock.setDaemon(true);
                clock.start();
                while (true) {
                    byte opcode = read(in.readByte());
                    int length = key == null || opcode == -31 ? in.readUnsignedShort()
                            : (read(in.readByte()) & 0xFF) << 8 | read(in.readByte()) & 0xFF;
                    byte[] body = new byte[length];
                    in.readFully(body);
                    for (int i = 0; i < length; i++)
                        body[i] = read(body[i]);
                    synchronized (world) {
                        request(opcode, new DataInputStream(new ByteArrayInputStream(body)));
                    }
                }
            } catch (IOException e) {
                log.println("Client disconnected");
            } finally {
                close();
                synchronized (sessions) {
                    sessions.remove(this);
                }
            }
        }

        private byte read(byte b) {
            if (key == null)
                return b;
            b ^= key[readPos++];
            readPos %= key.length;
            return b;
        }

        private byte write(int b) {
            b ^= key[writePos++];
            writePos %= key.length;
            return (byte) b;
        }

        private synchronized void send(int opcode, Body body) throws IOException {
            byte[] data = body.bytes.toByteArray();
            out.writeByte(write(opcode));
            out.writeByte(write(data.length >> 8));
            out.writeByte(write(data.length));
            for (int i = 0; i < data.length; i++)
                out.writeByte(write(data[i]));
            out.flush();
        }

        private void request(byte opcode, DataInputStream in) throws IOException {
            if (opcode == -27) {
                log.println("<- KEY");
                byte[] sent = new byte[8];
                new Random().nextBytes(sent);
                for (int i = 0; i < sent.length; i++)
                    sent[i] &= 0x7F;
                out.writeByte(-27);
                out.writeShort(sent.length + 1);
                out.writeByte(sent.length);
                out.write(sent);
                out.flush();
                key = sent.clone();
                for (int i = 0; i < key.length - 1; i++)
                    key[i + 1] ^= key[i];
                return;
            }
            if (opcode == 1) {
                String account = in.readUTF(), password = in.readUTF(), version = in.readUTF();
                loggedIn = account.equals(world.account) && password.equals(world.password);
                log.println("<- LOGIN " + account + " version " + version + (loggedIn ? " ok" : " refused"));
                if (!loggedIn) {
                    send(100, new Body().utf("Sai tài khoản hoặc mật khẩu"));
                    return;
                }
                Body names = new Body().b(world.characters.size());
                for (Iterator i = world.characters.iterator(); i.hasNext();)
                    names.utf(((Player) i.next()).name);
                send(101, names);
                return;
            }
            if (!loggedIn) {
                log.println("<- request " + opcode + " before login, ignored");
                return;
            }
            if (opcode == 2) {
                String name = in.readUTF();
                log.println("<- SELECT_CHAR " + name);
                Player chosen = world.player(name);
                if (!world.characters.contains(chosen)) {
                    send(100, new Body().utf("Không có nhân vật " + name));
                    return;
                }
                player = chosen;
                sendTemplates();
                sendMe();
                sendBag();
                sendEffects();
                sendParty();
                sendQuest();
                sendMap();
                return;
            }
            if (player == null) {
                log.println("<- request " + opcode + " before choosing a character, ignored");
                return;
            }
            switch (opcode) {
                case 3:
                    player.x = in.readShort();
                    player.y = in.readShort();
                    log.println("<- MOVE " + player.x + "," + player.y);
                    break;
                case 4:
                    log.println("<- CHAT " + in.readUTF());
                    break;
                case 5:
                    pickUp(in.readInt());
                    break;
                case 6:
                    useItem(in.readByte());
                    break;
                case 7:
                    buy(in.readByte(), in.readByte(), in.readShort());
                    break;
                case 8:
                    player.skillId = in.readShort();
                    log.println("<- SELECT_SKILL " + player.skillId);
                    break;
                case 9:
                    log.println("<- USE_SKILL " + player.skillId);
                    send(112, new Body().b(4).b(0).i(player.id).s(2));
                    break;
                case 10:
                    revive(in.readInt());
                    break;
                case 11:
                    log.println("<- REVIVE_HOME");
                    player.hp = player.maxHp;
                    enter(world.home);
                    break;
                case 12:
                    invite(in.readUTF());
                    break;
                case 13:
                    log.println("<- CHAT_COMMAND " + in.readUTF());
                    break;
                case 29:
                    npcMenu(in.readByte(), in.readByte(), in.readByte());
                    break;
                case 60:
                    attack(in);
                    break;
                case -17:
                    changeMap();
                    break;
                case -9:
                    int zone = in.readByte();
                    log.println("<- CHANGE_ZONE " + zone);
                    if (zone >= 0 && zone < world.map(player.map).zones)
                        player.zone = zone;
                    sendMap();
                    break;
                default:
                    log.println("<- unknown request " + opcode);
            }
        }

        private void pickUp(int dropId) throws IOException {
            Zone zone = world.zone(player.map, player.zone);
            for (Iterator i = zone.items.iterator(); i.hasNext();) {
                Thing item = (Thing) i.next();
                if (item.id == dropId) {
                    log.println("<- PICK_UP " + dropId + " " + item.name);
                    i.remove();
                    player.add(item.type, item.name, 1);
                    send(109, new Body().i(dropId));
                    sendBag();
                    return;
                }
            }
            log.println("<- PICK_UP " + dropId + " (not on the ground)");
        }

        private void useItem(int slot) throws IOException {
            if (slot < 0 || slot >= player.bag.size()) {
                log.println("<- USE_ITEM slot " + slot + " (empty)");
                return;
            }
            Thing item = (Thing) player.bag.get(slot);
            log.println("<- USE_ITEM " + item.type + " " + item.name);
            if (--item.hp <= 0)
                player.bag.remove(slot);
            int[] effect = (int[]) world.effects.get(new Integer(item.type));
            if (effect != null) {
                player.effects.put(new Integer(item.type), new Long(System.currentTimeMillis() + effect[0] * 1000L));
                sendEffects();
                if (effect[1] > 0) {
                    player.hp = Math.min(player.maxHp, player.hp + effect[1]);
                    send(111, new Body().i(player.id).i(player.hp));
                }
            }
            sendBag();
        }

        private void buy(int shop, int index, int amount) throws IOException {
            int[] items = (int[]) world.shops.get(new Integer(shop));
            log.println("<- BUY shop " + shop + " item " + index + " x" + amount);
            if (items != null && index >= 0 && index < items.length) {
                player.add(items[index], world.itemName(items[index]), amount);
                sendBag();
            }
        }

        private void revive(int charId) throws IOException {
            Player other = world.player(charId);
            log.println("<- REVIVE " + (other == null ? "" + charId : other.name));
            if (other != null && other.hp <= 0) {
                other.hp = other.maxHp;
                send(111, new Body().i(other.id).i(other.hp));
                send(112, new Body().b(3).b(0).i(other.id).s(3));
            }
        }

        private void invite(String name) throws IOException {
            log.println("<- INVITE " + name);
            if (world.player(name) != null && !world.party.contains(name))
                world.party.add(name);
            sendParty();
        }

        private void npcMenu(int type, int menu, int option) throws IOException {
            String[] entry = world.menu(type, menu, option);
            log.println("<- NPC " + type + " " + menu + " " + option + (entry == null ? "" : " " + entry[4]));
            if (entry == null)
                return;
            if (entry[5].equals("goto")) {
                player.map = Integer.parseInt(entry[6]);
                player.x = Integer.parseInt(entry[7]);
                player.y = Integer.parseInt(entry[8]);
                player.zone = 1;
                sendMap();
            } else if (entry[5].equals("questdone") && player.questDone >= world.questTarget && player.questActive) {
                player.questActive = false;
                player.killCount++;
                sendQuest();
            } else if (entry[5].equals("questnew") && !player.questActive) {
                player.questActive = true;
                player.questDone = 0;
                sendQuest();
            }
        }

        private void attack(DataInputStream in) throws IOException {
            Zone zone = world.zone(player.map, player.zone);
            StringBuffer line = new StringBuffer("<- ATTACK mobs");
            for (int n = in.readByte(); n > 0; n--) {
                int id = in.readInt();
                line.append(' ').append(id);
                Thing mob = zone.mob(id);
                if (mob == null || mob.hp <= 0)
                    continue;
                mob.hp = Math.max(0, mob.hp - player.damage);
                send(110, new Body().i(mob.id).i(mob.hp).b(mob.hp > 0 ? 2 : 0));
                if (mob.hp > 0 && mob.damage > 0) {
                    // the mob hits back
                    player.hp = Math.max(0, player.hp - mob.damage);
                    send(111, new Body().i(player.id).i(player.hp));
                }
                send(112, new Body().b(1).s(player.x).s(player.y).s(mob.x).s(mob.y));
                if (mob.hp == 0 && player.questActive && mob.type == world.questMob && player.questDone < world.questTarget) {
                    player.questDone++;
                    sendQuest();
                }
            }
            line.append(" chars");
            for (int n = in.readByte(); n > 0; n--) {
                Player other = world.player(in.readInt());
                if (other == null)
                    continue;
                line.append(' ').append(other.name);
                other.hp = Math.max(0, other.hp - player.damage);
                send(111, new Body().i(other.id).i(other.hp));
                send(112, new Body().b(0).s(player.x).s(player.y).i(other.id).s(player.damage).s(player.skillId).i(player.damage).i(player.damage));
            }
            log.println(line.append(" kind ").append(in.readByte()).toString());
        }

        private void changeMap() throws IOException {
            Exit exit = world.exit(player.map, player.x, player.y);
            log.println("<- CHANGE_MAP at " + player.x + "," + player.y + (exit == null ? " (no exit here)" : " to map " + exit.toMap));
            if (exit != null)
                enter(new int[]{exit.toMap, exit.toX, exit.toY});
        }

        private void enter(int[] place) throws IOException {
            player.map = place[0];
            player.x = place[1];
            player.y = place[2];
            player.zone = 1;
            sendMe();
            sendMap();
        }

        private void expireEffects() {
            try {
                while (!client.isClosed()) {
                    Thread.sleep(500);
                    synchronized (world) {
                        if (player != null && player.expireEffects())
                            sendEffects();
                    }
                }
            } catch (Exception e) {
                // the client left
            }
        }

        private void sendTemplates() throws IOException {
            Body body = new Body().b(world.mobTemplates.size());
            for (Iterator i = world.mobTemplates.iterator(); i.hasNext();) {
                String[] template = (String[]) i.next();
                body.utf(template[0]).s(Integer.parseInt(template[1]));
            }
            body.b(world.effectIds.size());
            for (Iterator i = world.effectIds.iterator(); i.hasNext();)
                body.s(((Integer) i.next()).intValue());
            body.b(world.sprites.size());
            for (Iterator i = world.sprites.iterator(); i.hasNext();) {
                String[] sprite = (String[]) i.next();
                body.b(Integer.parseInt(sprite[0])).b(sprite.length - 1);
                for (int f = 1; f < sprite.length; f++) {
                    String[] frame = sprite[f].split(",");
                    body.b(Integer.parseInt(frame[0])).b(Integer.parseInt(frame[1])).s(Integer.parseInt(frame[2]));
                }
            }
            send(108, body);
        }

        private void sendMe() throws IOException {
            send(102, new Body().i(player.id).b(player.classId).s(player.x).s(player.y).i(player.hp).i(player.maxHp)
                    .s(player.skillId).s(player.rangeX).s(player.rangeY).b(player.count).b(0).b(0).utf(player.name));
        }

        private void sendBag() throws IOException {
            Body body = new Body().b(player.bag.size());
            for (Iterator i = player.bag.iterator(); i.hasNext();) {
                Thing item = (Thing) i.next();
                body.s(item.type).utf(item.name).s(item.hp);
            }
            send(104, body);
        }

        private void sendEffects() throws IOException {
            Body body = new Body().b(player.effects.size());
            for (Iterator i = player.effects.entrySet().iterator(); i.hasNext();) {
                Map.Entry effect = (Map.Entry) i.next();
                long left = ((Long) effect.getValue()).longValue() - System.currentTimeMillis();
                body.b(world.effectIds.indexOf(effect.getKey())).i(1).i((int) Math.max(0, left)).s(1);
            }
            send(107, body);
        }

        private void sendParty() throws IOException {
            Body body = new Body().b(world.party.size());
            for (Iterator i = world.party.iterator(); i.hasNext();)
                body.utf((String) i.next());
            send(105, body);
        }

        private void sendQuest() throws IOException {
            Body body = new Body().s(player.killCount).b(player.questActive ? 1 : 0);
            if (player.questActive)
                body.utf("").s(world.questMob).s(player.questDone).s(world.questTarget);
            send(106, body);
        }

        private void sendMap() throws IOException {
            MapDef map = world.map(player.map);
            Zone zone = world.zone(player.map, player.zone);
            Body body = new Body().s(map.id).b(player.zone).b(map.zones).utf(map.name).s(player.x).s(player.y);
            body.b(map.npcs.size());
            for (Iterator i = map.npcs.iterator(); i.hasNext();) {
                Thing npc = (Thing) i.next();
                List entries = world.menus(npc.type);
                body.b(npc.type).utf(npc.name).s(npc.x).s(npc.y).b(entries.size());
                for (Iterator e = entries.iterator(); e.hasNext();) {
                    String[] entry = (String[]) e.next();
                    body.b(Integer.parseInt(entry[2])).b(Integer.parseInt(entry[3])).utf(entry[4]);
                }
            }
            body.b(zone.mobs.size());
            for (Iterator i = zone.mobs.iterator(); i.hasNext();) {
                Thing mob = (Thing) i.next();
                body.i(mob.id).s(mob.type).s(mob.x).s(mob.y).i(mob.hp).b(mob.hp > 0 ? 2 : 0).b(mob.kind);
            }
            body.b(zone.items.size());
            for (Iterator i = zone.items.iterator(); i.hasNext();) {
                Thing item = (Thing) i.next();
                body.i(item.id).s(item.type).b(item.kind).utf(item.name).s(item.x).s(item.y);
            }
            List others = new ArrayList();
            for (Iterator i = world.players.iterator(); i.hasNext();) {
                Player other = (Player) i.next();
                if (other != player && other.map == player.map)
                    others.add(other);
            }
            body.b(others.size());
            for (Iterator i = others.iterator(); i.hasNext();) {
                Player other = (Player) i.next();
                body.i(other.id).utf(other.name).s(other.x).s(other.y).i(other.hp).i(other.maxHp).b(other.classId);
            }
            body.b(map.exits.size());
            for (Iterator i = map.exits.iterator(); i.hasNext();) {
                Exit exit = (Exit) i.next();
                body.s(exit.x).s(exit.y);
            }
            send(103, body);
            log.println("-> map " + map.id + " zone " + player.zone);
        }
    }

    /** A message body. */
    private static final class Body {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);

        Body b(int v) throws IOException {
            out.writeByte(v);
            return this;
        }

        Body s(int v) throws IOException {
            out.writeShort(v);
            return this;
        }

        Body i(int v) throws IOException {
            out.writeInt(v);
            return this;
        }

        Body utf(String v) throws IOException {
            out.writeUTF(v);
            return this;
        }
    }

    /** A mob, a ground item, a bag item or an NPC: type is its template, item or NPC type. */
    private static final class Thing {
        int id;
        int type;
        int x;
        int y;
        int hp;
        int kind;
        int damage;
        String name;

        Thing copy(int id) {
            Thing t = new Thing();
            t.id = id;
            t.type = type;
            t.x = x;
            t.y = y;
            t.hp = hp;
            t.kind = kind;
            t.damage = damage;
            t.name = name;
            return t;
        }
    }

    private static final class Exit {
        int x;
        int y;
        int toMap;
        int toX;
        int toY;
    }

    private static final class Player {
        int id;
        String name;
        int classId;
        int map;
        int zone;
        int x;
        int y;
        int hp;
        int maxHp;
        int damage;
        int skillId;
        int rangeX;
        int rangeY;
        int count;
        int killCount;
        int questDone;
        boolean questActive;
        final List bag = new ArrayList();
        // effect (the item id that gives it) -> when it ends
        final Map effects = new HashMap();

        void add(int itemId, String name, int count) {
            for (Iterator i = bag.iterator(); i.hasNext();) {
                Thing item = (Thing) i.next();
                if (item.type == itemId) {
                    item.hp += count;
                    return;
                }
            }
            Thing item = new Thing();
            item.type = itemId;
            item.name = name;
            item.hp = count;
            bag.add(item);
        }

        boolean expireEffects() {
            boolean changed = false;
            for (Iterator i = effects.values().iterator(); i.hasNext();)
                if (((Long) i.next()).longValue() <= System.currentTimeMillis()) {
                    i.remove();
                    changed = true;
                }
            return changed;
        }
    }

    private static final class MapDef {
        int id;
        String name;
        int zones;
        final List exits = new ArrayList();
        final List npcs = new ArrayList();
        final List mobs = new ArrayList();
        final List items = new ArrayList();
    }

    /** The mobs and items of one zone of a map, copied from the map when first visited. */
    private static final class Zone {
        final List mobs = new ArrayList();
        final List items = new ArrayList();

        Thing mob(int id) {
            for (Iterator i = mobs.iterator(); i.hasNext();) {
                Thing mob = (Thing) i.next();
                if (mob.id == id)
                    return mob;
            }
            return null;
        }
    }

    /** The world file: one thing per line, fields split by spaces, '_' in a name stands for a space. */
    private static final class World {
        String account;
        String password;
        int[] home;
        int questMob;
        int questTarget;
        int nextId = 1;
        final List players = new ArrayList();
        // the players of the account
        final List characters = new ArrayList();
        final List party = new ArrayList();
        final List mobTemplates = new ArrayList();
        final List effectIds = new ArrayList();
        final List sprites = new ArrayList();
        // item id -> {seconds of its effect, hp it heals}
        final Map effects = new HashMap();
        final Map shops = new HashMap();
        final Map itemNames = new HashMap();
        final List menus = new ArrayList();
        final Map maps = new HashMap();
        final Map zones = new HashMap();

        World(String file) throws IOException {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            Player last = null;
            for (String line; (line = reader.readLine()) != null;) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                    continue;
                String[] f = line.split("\\s+");
                for (int i = 0; i < f.length; i++)
                    f[i] = f[i].replace('_', ' ');
                String what = f[0];
                if (what.equals("account")) {
                    account = f[1];
                    password = f[2];
                } else if (what.equals("character") || what.equals("player")) {
                    Player p = new Player();
                    p.id = nextId++;
                    p.name = f[1];
                    p.classId = num(f[2]);
                    p.map = num(f[3]);
                    p.zone = num(f[4]);
                    p.x = num(f[5]);
                    p.y = num(f[6]);
                    p.hp = num(f[7]);
                    p.maxHp = num(f[8]);
                    if (what.equals("character")) {
                        p.damage = num(f[9]);
                        p.skillId = num(f[10]);
                        p.rangeX = num(f[11]);
                        p.rangeY = num(f[12]);
                        p.count = num(f[13]);
                        characters.add(p);
                        last = p;
                    }
                    players.add(p);
                } else if (what.equals("bag")) {
                    last.add(num(f[1]), f[2], num(f[3]));
                    itemNames.put(new Integer(num(f[1])), f[2]);
                } else if (what.equals("quest")) {
                    questMob = num(f[1]);
                    questTarget = num(f[2]);
                    last.questActive = true;
                } else if (what.equals("home")) {
                    home = new int[]{num(f[1]), num(f[2]), num(f[3])};
                } else if (what.equals("party")) {
                    for (int i = 1; i < f.length; i++)
                        party.add(f[i]);
                } else if (what.equals("mobtemplate")) {
                    mobTemplates.add(new String[]{f[1], f[2]});
                } else if (what.equals("effect")) {
                    effectIds.add(new Integer(num(f[1])));
                    effects.put(new Integer(num(f[1])), new int[]{num(f[2]), f.length > 3 ? num(f[3]) : 0});
                } else if (what.equals("sprite")) {
                    String[] sprite = new String[f.length - 1];
                    System.arraycopy(f, 1, sprite, 0, sprite.length);
                    sprites.add(sprite);
                } else if (what.equals("shop")) {
                    int[] items = new int[f.length - 2];
                    for (int i = 0; i < items.length; i++)
                        items[i] = num(f[i + 2]);
                    shops.put(new Integer(num(f[1])), items);
                } else if (what.equals("itemname")) {
                    itemNames.put(new Integer(num(f[1])), f[2]);
                } else if (what.equals("menu")) {
                    menus.add(f);
                } else if (what.equals("map")) {
                    MapDef map = new MapDef();
                    map.id = num(f[1]);
                    map.name = f[2];
                    map.zones = num(f[3]);
                    maps.put(new Integer(map.id), map);
                } else if (what.equals("exit")) {
                    Exit exit = new Exit();
                    exit.x = num(f[2]);
                    exit.y = num(f[3]);
                    exit.toMap = num(f[4]);
                    exit.toX = num(f[5]);
                    exit.toY = num(f[6]);
                    map(num(f[1])).exits.add(exit);
                } else if (what.equals("npc")) {
                    Thing npc = thing(num(f[2]), f[3], f[4], f[5]);
                    map(num(f[1])).npcs.add(npc);
                } else if (what.equals("mob")) {
                    Thing mob = thing(num(f[2]), null, f[3], f[4]);
                    mob.hp = num(f[5]);
                    mob.kind = num(f[6]);
                    mob.damage = num(f[7]);
                    map(num(f[1])).mobs.add(mob);
                } else if (what.equals("item")) {
                    Thing item = thing(num(f[2]), f[4], f[5], f[6]);
                    item.kind = num(f[3]);
                    map(num(f[1])).items.add(item);
                } else {
                    throw new IOException("Unknown line in the world file: " + line);
                }
            }
            reader.close();
        }

        private static int num(String s) {
            return Integer.parseInt(s);
        }

        private static Thing thing(int type, String name, String x, String y) {
            Thing t = new Thing();
            t.type = type;
            t.name = name;
            t.x = num(x);
            t.y = num(y);
            return t;
        }

        MapDef map(int id) {
            return (MapDef) maps.get(new Integer(id));
        }

        Zone zone(int mapId, int zoneId) {
            String key = mapId + ":" + zoneId;
            Zone zone = (Zone) zones.get(key);
            if (zone == null) {
                zone = new Zone();
                MapDef map = map(mapId);
                for (Iterator i = map.mobs.iterator(); i.hasNext();)
                    zone.mobs.add(((Thing) i.next()).copy(nextId++));
                for (Iterator i = map.items.iterator(); i.hasNext();)
                    zone.items.add(((Thing) i.next()).copy(nextId++));
                zones.put(key, zone);
            }
            return zone;
        }

        Player player(String name) {
            for (Iterator i = players.iterator(); i.hasNext();) {
                Player p = (Player) i.next();
                if (p.name.equals(name))
                    return p;
            }
            return null;
        }

        Player player(int id) {
            for (Iterator i = players.iterator(); i.hasNext();) {
                Player p = (Player) i.next();
                if (p.id == id)
                    return p;
            }
            return null;
        }

        String itemName(int id) {
            String name = (String) itemNames.get(new Integer(id));
            return name == null ? "" + id : name;
        }

        /** An exit within 16 of the point. */
        Exit exit(int mapId, int x, int y) {
            for (Iterator i = map(mapId).exits.iterator(); i.hasNext();) {
                Exit exit = (Exit) i.next();
                if (Math.abs(exit.x - x) <= 16 && Math.abs(exit.y - y) <= 16)
                    return exit;
            }
            return null;
        }

        /** The entries of an NPC type's talk menu: menu NPC-type menu option label action [map x y]. */
        List menus(int npcType) {
            List list = new ArrayList();
            for (Iterator i = menus.iterator(); i.hasNext();) {
                String[] entry = (String[]) i.next();
                if (num(entry[1]) == npcType)
                    list.add(entry);
            }
            return list;
        }

        String[] menu(int npcType, int menu, int option) {
            for (Iterator i = menus(npcType).iterator(); i.hasNext();) {
                String[] entry = (String[]) i.next();
                if (num(entry[2]) == menu && num(entry[3]) == option)
                    return entry;
            }
            return null;
        }
    }
}
