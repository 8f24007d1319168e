package automation;

import automation.main.GameCanvas;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class PremiumMenu
{

    public static PremiumMenu instance;
    public String[] toggleLabels;
    public final MenuItem addListEntry;
    public final MenuItem useManyEntry;
    public String hd;
    public static int skill;

    public PremiumMenu()
    {
        hd = readhd();
        toggleLabels = (new String[] {
            "B\u1EADt ", "T\u1EAFt "
        });
        addListEntry = new MenuItem("Th\u00EAm v\u00E0o d.s nh\u1EB7t", 66620);
        useManyEntry = new MenuItem("S\u1EED d\u1EE5ng nhi\u1EC1u", 66621);
    }

    public static void cinitclone()
    {
        skill = 0;
    }

    public static void clears()
    {
        instance = null;
        skill = 0;
    }

    public static PremiumMenu getInstance()
    {
        if(instance == null)
            instance = new PremiumMenu();
        return instance;
    }

    public static void menu(Vector vector)
    {
        vector.insertElementAt(new MenuItem("Menu Premium", 6660), 1);
        vector.insertElementAt(new MenuItem("Kh\u00E1c", 6661), 2);
    }

    public final void cMenu(int command, Object data)
    {
        switch(command)
        {
            default:
                break;

            case 6660:
                menu1();
                return;

            case 6661:
                menu2();
                return;

            case 66600:
                AutoSettings.NhatXa = !AutoSettings.NhatXa;
                if(AutoSettings.NhatXa)
                {
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t nh\u1EB7t xa!");
                    PickupThread.pickupRange = 200D;
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt nh\u1EB7t xa!");
                }
                GameState.settingsChanged = true;
                (new Thread(new PickupThread())).start();
                return;

            case 66601:
                AutoSettings.goBack = !AutoSettings.goBack;
                if(!AutoSettings.goBack)
                {
                    AutoSettings.gb1 = false;
                    AutoSettings.gb2 = false;
                    AutoSettings.gb3 = true;
                    AutoSettings.gb4 = true;
                    BotThread.hasGoalA = false;
                    for(int i = 0; i < BotThread.savedSpots.length; i++)
                        if(BotThread.savedSpots[i] != null)
                        {
                            BotThread.savedSpots[i] = null;
                        }

                    showMessage("\u0110\u00E3 t\u1EAFt goback!");
                } else
                {
                    AutoSettings.gb1 = true;
                    AutoSettings.gb2 = false;
                    AutoSettings.gb3 = true;
                    showMessage("\u0110\u00E3 b\u1EADt goback. B\u1EAFt \u0111\u1EA7u l\u01B0u map. H\u00E3y di chuy\u1EC3n \u0111\u1EBFn map mu\u1ED1n up.");
                }
                GameState.settingsChanged = true;
                return;

            case 66602:
                if(MapInfo.mapId != 1 && MapInfo.mapId != 27 && MapInfo.mapId != 72)
                {
                    showMessage("Vui l\u00F2ng \u0111\u1EBFn tr\u01B0\u1EDDng \u0111\u1EC3 b\u1EADt t\u00EDnh n\u0103ng n\u00E0y!");
                    return;
                }
                AutoSettings.autoNV = !AutoSettings.autoNV;
                if(AutoSettings.autoNV)
                {
                    AutoSettings.TuDanh = true;
                    SettingsScreen.avoidBandit = true;
                    SettingsScreen.avoidCommander = true;
                    SettingsScreen.avoidElite = true;
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t t\u1EF1 \u0111\u1ED9ng l\u00E0m nhi\u1EC7m v\u1EE5 m\u1ED7i ng\u00E0y!");
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt t\u1EF1 \u0111\u1ED9ng l\u00E0m nhi\u1EC7m v\u1EE5 m\u1ED7i ng\u00E0y!");
                }
                (new Thread(new AttackThread())).start();
                (new Thread(new AutoHunter())).start();
                GameState.settingsChanged = true;
                return;

            case 66603:
                AutoSettings.TuDanh = !AutoSettings.TuDanh;
                if(AutoSettings.TuDanh)
                {
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t t\u1EF1 \u0111\u00E1nh!");
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt t\u1EF1 \u0111\u00E1nh!");
                }
                (new Thread(new AttackThread())).start();
                return;

            case 66604:
                AutoSettings.TanSat = !AutoSettings.TanSat;
                if(AutoSettings.TanSat)
                {
                    AutoSettings.ats = GameState.getPlayer().x;
                    AutoSettings.bts = GameState.getPlayer().y;
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t t\u00E0n s\u00E1t!");
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt t\u00E0n s\u00E1t!");
                }
                (new Thread(new AutoMoveThread())).start();
                GameState.settingsChanged = true;
                return;

            case 66605:
                AutoSettings.AutoNhat = !AutoSettings.AutoNhat;
                if(AutoSettings.AutoNhat)
                {
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t h\u00FAt v\u1EADt ph\u1EA9m!");
                    PickupThread.pickupRange = 80D;
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt h\u00FAt v\u1EADt ph\u1EA9m!");
                }
                (new Thread(new AutoPickupThread())).start();
                GameState.settingsChanged = true;
                return;

            case 66606:
                AutoSettings.autoHS = !AutoSettings.autoHS;
                if(AutoSettings.autoHS)
                {
                    if(AutoSettings.nameHS.size() < 1)
                    {
                        showMessage("Vui l\u00F2ng th\u00EAm nh\u00E2n v\u1EADt v\u00E0o danh s\u00E1ch h\u1ED3i sinh \u0111\u1EC3 k\u00EDch ho\u1EA1t t\u00EDnh n\u0103ng n\u00E0y!");
                        AutoSettings.autoHS = !AutoSettings.autoHS;
                        return;
                    }
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t h\u1ED3i sinh t\u1EF1 \u0111\u1ED9ng!");
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt h\u1ED3i sinh t\u1EF1 \u0111\u1ED9ng!");
                }
                (new Thread(new AutoReviveThread())).start();
                return;

            case 66607:
                AutoSettings.autoBuff = !AutoSettings.autoBuff;
                if(AutoSettings.autoBuff)
                {
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t auto buff!");
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt auto buff!");
                }
                (new Thread(new AutoBuffThread())).start();
                return;

            case 66608:
                menu5();
                return;

            case 66609:
                AutoSettings.Line = !AutoSettings.Line;
                return;

            case 66610:
                menu3();
                return;

            case 66611:
                showMessage(new StringBuilder()
                    .append("Phi\u00EAn b\u1EA3n: NinjaPremium V5\nT\u00E1c gi\u1EA3: DemoMods\nTrang ch\u1EE7: http://demomods.example\nCh\u00FAc c\u00E1c b\u1EA1n ch\u01A1i game vui v\u1EBB!")
                    .toString());
                return;

            case 66612:
                WebLauncher.openUrl("http://demomods.example");
                return;

            case 66613:
                ClientHub.getInstance().showInfo("H\u01B0\u1EDBng D\u1EABn", hd, false);
                return;

            case 66620:
                FavoriteItemMenu.add(GameState.getPlayer().items[ClientHub.selectedItem].itemTemplate.id, GameState.getPlayer().items[ClientHub.selectedItem].itemTemplate.name);
                return;

            case 66621:
                GameCanvas.inputDialog.show("Nh\u1EADp s\u1ED1 l\u01B0\u1EE3ng:", new MenuItem("S\u1EED d\u1EE5ng", 66622), 1);
                return;

            case 66622:
                String input = GameCanvas.inputDialog.textField.getText();
                GameCanvas.closeDialog();
                if(input.equals(""))
                {
                    GameCanvas.showAlert(MessageText.invalidNumber);
                    return;
                }
                try
                {
                    int count = Integer.parseInt(input);
                    if(count <= 0)
                    {
                        GameCanvas.showAlert(MessageText.invalidNumber);
                        return;
                    }
                    if(count > GameState.getPlayer().items[ClientHub.selectedItem].quantity)
                    {
                        count = GameState.getPlayer().items[ClientHub.selectedItem].quantity;
                    }
                    for(int i = 0; i < count; i++)
                        ChatService.getInstance().useItem(ClientHub.selectedItem);

                }
                catch(NumberFormatException e)
                {
                    GameCanvas.showAlert(MessageText.invalidNumber);
                }
                return;

            case 66623:
                add(GameState.getPlayer().items[ClientHub.selectedItem].itemTemplate.id, GameState.getPlayer().items[ClientHub.selectedItem].itemTemplate.name);
                return;

            case 66624:
                del(GameState.getPlayer().items[ClientHub.selectedItem].itemTemplate.id, GameState.getPlayer().items[ClientHub.selectedItem].itemTemplate.name);
                return;

            case 666010: 
                AutoSettings.sanBoss = !AutoSettings.sanBoss;
                if(AutoSettings.sanBoss)
                {
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t auto s\u0103n boss!");
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt auto s\u0103n boss!");
                }
                return;

            case 666011: 
                menu7();
                return;

            case 666012: 
                BotThread.timeOut = BotThread.now() + 3000L;
                AutoSettings.autoLogin = !AutoSettings.autoLogin;
                if(AutoSettings.autoLogin)
                {
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t t\u1EF1 \u0111\u1ED9ng \u0111\u0103ng nh\u1EADp!");
                    BotThread.savedSkillG = GameState.getPlayer().mySkill.level;
                    BotThread.savedSkillH = GameState.getPlayer().mySkill.point;
                    BotThread.savedSkillI = GameState.getPlayer().mySkill.coolDown;
                    BotThread.savedSkillJ = GameState.getPlayer().mySkill.manaUse;
                    BotThread.savedSkillE = GameState.getPlayer().mySkill.range;
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt t\u1EF1 \u0111\u1ED9ng \u0111\u0103ng nh\u1EADp!");
                }
                return;

            case 666013: 
                if(AutoSettings.autoPT)
                {
                    AutoSettings.autoPT = !AutoSettings.autoPT;
                    AutoSettings.dsMem = null;
                    showMessage(new StringBuilder()
                        .append("\u0110\u00E3 t\u1EAFt t\u1EF1 \u0111\u1ED9ng pt nh\u00F3m!")
                        .toString());
                    return;
                }
                if(ClientHub.partyMembers.size() <= 1)
                {
                    showMessage("Nh\u00F3m c\u1EE7a b\u1EA1n ph\u1EA3i c\u00F3 2 th\u00E0nh vi\u00EAn tr\u1EDF l\u00EAn \u0111\u1EC3 b\u1EADt t\u00EDnh n\u0103ng n\u00E0y!");
                    return;
                }
                AutoSettings.autoPT = !AutoSettings.autoPT;
                if(AutoSettings.autoPT)
                {
                    AutoSettings.dsMem = new String[ClientHub.partyMembers.size()];
                    for(int i = 0; i < ClientHub.partyMembers.size(); i++)
                    {
                        PartyMember pm = (PartyMember)ClientHub.partyMembers.elementAt(i);
                        AutoSettings.dsMem[i] = pm.name;
                    }

                    showMessage(new StringBuilder()
                        .append("\u0110\u00E3 l\u01B0u l\u1EA1i ")
                        .append(AutoSettings.dsMem.length)
                        .append(" th\u00E0nh vi\u00EAn trong nh\u00F3m. K\u00EDch ho\u1EA1t t\u1EF1 \u0111\u1ED9ng pt nh\u00F3m th\u00E0nh c\u00F4ng!")
                        .toString());
                }
                return;

            case 666014: 
                AutoSettings.autoAn = !AutoSettings.autoAn;
                if(AutoSettings.autoAn)
                {
                    showMessage("\u0110\u00E3 k\u00EDch ho\u1EA1t t\u1EF1 \u0103n!");
                } else
                {
                    showMessage("\u0110\u00E3 t\u1EAFt t\u1EF1 \u0103n!");
                }
                return;

            case 666080: 
                menu6(0);
                skill = 0;
                return;

            case 666081: 
                menu6(1);
                skill = 1;
                return;

            case 666082: 
                menu6(2);
                skill = 2;
                return;

            case 666083: 
                menu6(3);
                skill = 3;
                return;

            case 666084: 
                menu6(4);
                skill = 4;
                return;

            case 666085: 
                menu6(5);
                skill = 5;
                return;

            case 666100: 
                menu4();
                return;

            case 666101: 
                BotThread.tamperGuard.update();
                return;

            case 666102: 
                BotThread.ticker.update();
                return;

            case 666103: 
                BotThread.configFlags.usms();
                return;

            case 666104: 
                BotThread.configFlags.update();
                return;

            case 666105: 
                BotThread.configFlags.uki();
                return;

            case 666106: 
                BotThread.configFlags.uta();
                return;

            case 666107: 
                BotThread.configFlags.upr();
                return;

            case 6660110: 
                if(AutoSettings.setLenh.length <= 0)
                {
                    showMessage("Ch\u01B0a c\u00F3 l\u1EC7nh chat n\u00E0o. H\u00E3y v\u00E0o c\u00E0i \u0111\u1EB7t \u0111\u1EC3 th\u00EAm l\u1EC7nh chat!");
                    return;
                } else
                {
                    int i;
                    for(i = 0; i < AutoSettings.setLenh.length; i++)
                        ChatService.getInstance().commandParser.check(AutoSettings.setLenh[i]);

                    return;
                }

            case 6660111: 
                BotThread.configFlags.uset();
                return;

            case 6660800: 
                fake7x(skill);
                return;

            case 6660801: 
                fake8x(skill);
                return;

            case 6660802: 
                fake10x(skill);
                return;

            case 6661000: 
                AutoSettings.autoChat = !AutoSettings.autoChat;
                (new Thread(new AutoChatThread())).start();
                return;

            case 6661001: 
                BotThread.configFlags.uchat();
                return;
        }
        ClientHub.getInstance().handleCommand(command, data);
    }

    public final void menu1()
    {
        SyncVector vector = new SyncVector();
        vector.addElement(new MenuItem("Auto l\u1EC7nh chat", 666011));
        vector.addElement(new MenuItem("Fake Skill", 66608));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.NhatXa ? toggleLabels[1] : toggleLabels[0]).append("nh\u1EB7t xa").toString(), 66600));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.goBack ? toggleLabels[1] : toggleLabels[0]).append("go back").toString(), 66601));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.autoNV ? toggleLabels[1] : toggleLabels[0]).append("auto nhi\u1EC7m v\u1EE5").toString(), 66602));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.sanBoss ? toggleLabels[1] : toggleLabels[0]).append("s\u0103n boss").toString(), 666010));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.Line ? toggleLabels[1] : toggleLabels[0]).append("ch\u1EC9 \u0111\u01B0\u1EDDng").toString(), 66609));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.autoAn ? toggleLabels[1] : toggleLabels[0]).append("t\u1EF1 \u0103n").toString(), 666014));
        if(GameState.getPlayer().charClass.id == 6)
        {
            vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.autoHS ? toggleLabels[1] : toggleLabels[0]).append("t\u1EF1 \u0111\u1ED9ng h\u1ED3i sinh").toString(), 66606));
            vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.autoBuff ? toggleLabels[1] : toggleLabels[0]).append("auto buff").toString(), 66607));
        }
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.TuDanh ? toggleLabels[1] : toggleLabels[0]).append("t\u1EF1 \u0111\u00E1nh").toString(), 66603));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.TanSat ? toggleLabels[1] : toggleLabels[0]).append("t\u00E0n s\u00E1t").toString(), 66604));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.AutoNhat ? toggleLabels[1] : toggleLabels[0]).append("h\u00FAt v\u1EADt ph\u1EA9m").toString(), 66605));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.autoLogin ? toggleLabels[1] : toggleLabels[0]).append("t\u1EF1 \u0111\u1ED9ng \u0111\u0103ng nh\u1EADp").toString(), 666012));
        vector.addElement(new MenuItem((new StringBuilder()).append(AutoSettings.autoPT ? toggleLabels[1] : toggleLabels[0]).append("t\u1EF1 \u0111\u1ED9ng pt nh\u00F3m").toString(), 666013));
        GameCanvas.menu.open(vector);
    }

    public final void menu2()
    {
        SyncVector vector = new SyncVector();
        vector.addElement(new MenuItem("C\u00E0i \u0111\u1EB7t", 66610));
        vector.addElement(new MenuItem("Th\u00F4ng tin", 66611));
        vector.addElement(new MenuItem("DemoMods", 66612));
        vector.addElement(new MenuItem("H\u01B0\u1EDBng d\u1EABn", 66613));
        GameCanvas.menu.open(vector);
    }

    public final void menu3()
    {
        SyncVector vector = new SyncVector();
        vector.addElement(new MenuItem("\u0110\u00E1nh qu\u00E1i", 666105));
        vector.addElement(new MenuItem("Auto mua th\u1EE9c \u0103n", 666106));
        vector.addElement(new MenuItem("C\u1EA5u h\u00ECnh", 666107));
        vector.addElement(new MenuItem("Auto Chat", 666100));
        vector.addElement(new MenuItem("Nh\u1EB7t v\u1EADt ph\u1EA9m", 666101));
        vector.addElement(new MenuItem("DS. V\u1EADt ph\u1EA9m t\u1EF1 ch\u1ECDn", 666102));
        vector.addElement(new MenuItem("Auto tin nh\u1EAFn ri\u00EAng", 666103));
        vector.addElement(new MenuItem("C\u00E0i \u0111\u1EB7t chung", 666104));
        GameCanvas.menu.open(vector);
    }

    public final void menu4()
    {
        SyncVector vector = new SyncVector();
        vector.addElement(new MenuItem(AutoSettings.autoChat ? toggleLabels[1] : toggleLabels[0], 6661000));
        vector.addElement(new MenuItem("C\u00E0i \u0111\u1EB7t", 6661001));
        GameCanvas.menu.open(vector);
    }

    public final void menu5()
    {
        SyncVector vector = new SyncVector();
        vector.addElement(new MenuItem("Ki\u1EBFm", 666080));
        vector.addElement(new MenuItem("\u0110ao", 666081));
        vector.addElement(new MenuItem("Kunai", 666082));
        vector.addElement(new MenuItem("Ti\u00EAu", 666083));
        vector.addElement(new MenuItem("Qu\u1EA1t", 666084));
        vector.addElement(new MenuItem("Cung", 666085));
        GameCanvas.menu.open(vector);
    }

    public final void menu6(int skill)
    {
        switch(skill)
        {
            case 0:
                SyncVector vector = new SyncVector();
                vector.addElement(new MenuItem("Ki\u1EBFm 7x", 6660800));
                vector.addElement(new MenuItem("Ki\u1EBFm 8x", 6660801));
                vector.addElement(new MenuItem("Ki\u1EBFm 10x", 6660802));
                GameCanvas.menu.open(vector);
                return;

            case 1:
                SyncVector vector1 = new SyncVector();
                vector1.addElement(new MenuItem("\u0110ao 7x", 6660800));
                vector1.addElement(new MenuItem("\u0110ao 8x", 6660801));
                vector1.addElement(new MenuItem("\u0110ao 10x", 6660802));
                GameCanvas.menu.open(vector1);
                return;

            case 2:
                SyncVector vector2 = new SyncVector();
                vector2.addElement(new MenuItem("Kunai 7x", 6660800));
                vector2.addElement(new MenuItem("Kunai 8x", 6660801));
                vector2.addElement(new MenuItem("Kunai 10x", 6660802));
                GameCanvas.menu.open(vector2);
                return;

            case 3:
                SyncVector vector3 = new SyncVector();
                vector3.addElement(new MenuItem("Ti\u00EAu 7x", 6660800));
                vector3.addElement(new MenuItem("Ti\u00EAu 8x", 6660801));
                vector3.addElement(new MenuItem("Ti\u00EAu 10x", 6660802));
                GameCanvas.menu.open(vector3);
                return;

            case 4:
                SyncVector vector4 = new SyncVector();
                vector4.addElement(new MenuItem("Qu\u1EA1t 7x", 6660800));
                vector4.addElement(new MenuItem("Qu\u1EA1t 8x", 6660801));
                vector4.addElement(new MenuItem("Qu\u1EA1t 10x", 6660802));
                GameCanvas.menu.open(vector4);
                return;

            case 5:
                SyncVector vector5 = new SyncVector();
                vector5.addElement(new MenuItem("Cung 7x", 6660800));
                vector5.addElement(new MenuItem("Cung 8x", 6660801));
                vector5.addElement(new MenuItem("Cung 10x", 6660802));
                GameCanvas.menu.open(vector5);
                break;
        }
    }

    public final void menu7()
    {
        SyncVector vector = new SyncVector();
        vector.addElement(new MenuItem("B\u1EAFt \u0111\u1EA7u", 6660110));
        vector.addElement(new MenuItem("C\u00E0i \u0111\u1EB7t", 6660111));
        GameCanvas.menu.open(vector);
    }

    public final void fake7x(int skill)
    {
        switch(skill)
        {
            case 0:
                GameState.getPlayer().mySkill.skillTemplate.id = 61;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 7x ki\u1EBFm").toString());
                return;

            case 1:
                GameState.getPlayer().mySkill.skillTemplate.id = 65;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 7x \u0111ao").toString());
                return;

            case 2:
                GameState.getPlayer().mySkill.skillTemplate.id = 63;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 7x kunai").toString());
                return;

            case 3:
                GameState.getPlayer().mySkill.skillTemplate.id = 62;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 7x ti\u00EAu").toString());
                return;

            case 4:
                GameState.getPlayer().mySkill.skillTemplate.id = 66;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 7x qu\u1EA1t").toString());
                return;

            case 5:
                GameState.getPlayer().mySkill.skillTemplate.id = 64;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 7x cung").toString());
                break;
        }
    }

    public final void fake8x(int skill)
    {
        switch(skill)
        {
            case 0:
                GameState.getPlayer().mySkill.skillTemplate.id = 73;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 8x ki\u1EBFm").toString());
                return;

            case 1:
                GameState.getPlayer().mySkill.skillTemplate.id = 74;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 8x \u0111ao").toString());
                return;

            case 2:
                GameState.getPlayer().mySkill.skillTemplate.id = 75;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 8x kunai").toString());
                return;

            case 3:
                GameState.getPlayer().mySkill.skillTemplate.id = 78;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 8x ti\u00EAu").toString());
                return;

            case 4:
                GameState.getPlayer().mySkill.skillTemplate.id = 77;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 8x qu\u1EA1t").toString());
                return;

            case 5:
                GameState.getPlayer().mySkill.skillTemplate.id = 76;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 8x cung").toString());
                break;
        }
    }

    public final void fake10x(int skill)
    {
        switch(skill)
        {
            case 0:
                GameState.getPlayer().mySkill.skillTemplate.id = 79;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 10x ki\u1EBFm").toString());
                return;

            case 1:
                GameState.getPlayer().mySkill.skillTemplate.id = 80;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 10x \u0111ao").toString());
                return;

            case 2:
                GameState.getPlayer().mySkill.skillTemplate.id = 81;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 10x kunai").toString());
                return;

            case 3:
                GameState.getPlayer().mySkill.skillTemplate.id = 83;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 10x ti\u00EAu").toString());
                return;

            case 4:
                GameState.getPlayer().mySkill.skillTemplate.id = 84;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 10x qu\u1EA1t").toString());
                return;

            case 5:
                GameState.getPlayer().mySkill.skillTemplate.id = 82;
                ChatService.getInstance().chat((new StringBuilder()).append(StringTable.read(0)).append("fake skill 10x cung").toString());
                break;
        }
    }

    public static void showMessage(String text)
    {
        GameCanvas.showAlert(text);
    }

    public final void kenzo()
    {
        GameCanvas.showConfirm("B\u1EA1n c\u00F3 mu\u1ED1n tho\u00E1t game \u0111\u1EC3 c\u1EADp nh\u1EADt l\u1EA1i c\u1EA5u h\u00ECnh kh\u00F4ng?", new MenuItem("\u0110\u1ED3ng \u00FD", ServerConfig.getInstance(), 10061, null), new MenuItem("Kh\u00F4ng", GameCanvas.getInstance(), 8882, null));
    }

    public static void showNotice(String text)
    {
        GameCanvas.showWaiting(text);
        GameCanvas.waiting = true;
    }

    public static void Login()
    {
        if(!ServerConnection.getInstance().open)
            GameCanvas.resetConnection();
        GameCanvas.showWaiting("\u0110ang k\u1EBFt n\u1ED1i l\u1EA1i...");
        if(!AccountData.newUsername.equals(""))
        {
            AccountData.username = AccountData.newUsername;
            AccountData.password = AccountData.newPassword;
            AccountData.newUsername = "";
            AccountData.newPassword = "";
            LocalStorage.save("acc", AccountData.username);
            LocalStorage.save("pass", AccountData.password);
        }
        ChatService.getInstance().login(AccountData.username, AccountData.password, "1.1.9");
    }

    // Reads the bundled guide text shown by the guide menu entry.
    public String readhd()
    {
        InputStream in = getClass().getResourceAsStream(new String(new char[] {
            '/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 
            'n', '.', 't', 'x', 't'
        }));
        try
        {
            byte data[] = new byte[in.available()];
            in.read(data);
            in.close();
            return new String(data, "UTF-8");
        }
        catch(IOException e)
        {
            return null;
        }
    }

    public final void addM(SyncVector vector)
    {
        boolean isInList = false;
        for(int i = 0; i < AutoSettings.autoVP.size(); i++)
        {
            TimedId entry = (TimedId)AutoSettings.autoVP.elementAt(i);
            if((short)entry.id == GameState.getPlayer().items[ClientHub.selectedItem].itemTemplate.id)
            {
                isInList = true;
            }
        }

        if(isInList)
        {
            vector.addElement(new MenuItem("X\u00F3a kh\u1ECFi d.s auto", 66624));
        } else
        {
            vector.addElement(new MenuItem("Auto s\u1EED d\u1EE5ng", 66623));
        }
    }

    public static void add(short index, String name)
    {
        if(AutoSettings.autoVP.size() > 0)
        {
            for(int i = 0; i < AutoSettings.autoVP.size(); i++)
            {
                if(((TimedId)AutoSettings.autoVP.elementAt(i)).id == index)
                {
                    showMessage((new StringBuilder()).append(name).append(" \u0111\u00E3 c\u00F3 trong danh s\u00E1ch auto s\u1EED d\u1EE5ng.").toString());
                    return;
                }
            }

        }
        AutoSettings.autoVP.addElement(new TimedId(index, 0L));
        showMessage((new StringBuilder()).append("\u0110\u00E3 th\u00EAm ").append(name).append(" v\u00E0o d.s auto s\u1EED d\u1EE5ng.").toString());
    }

    public static void del(short index, String name)
    {
        boolean isIn = false;
        int vitri = 0;
        if(AutoSettings.autoVP.size() > 0)
        {
            for(int i = 0; i < AutoSettings.autoVP.size(); i++)
            {
                if(((TimedId)AutoSettings.autoVP.elementAt(i)).id == index)
                {
                    isIn = true;
                    vitri = i;
                }
            }

        }
        if(isIn)
        {
            AutoSettings.autoVP.removeElementAt(vitri);
            showMessage((new StringBuilder()).append("\u0110\u00E3 x\u00F3a ").append(name).append(" kh\u1ECFi d.s auto s\u1EED d\u1EE5ng.").toString());
        } else
        {
            showMessage((new StringBuilder()).append(name).append(" ch\u01B0a \u0111\u01B0\u1EE3c th\u00EAm v\u00E0o d.s auto s\u1EED d\u1EE5ng.").toString());
        }
    }

    static 
    {
        Static.regClass(50);
        cinitclone();
    }
}
