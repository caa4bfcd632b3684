package com.dormedex.slapjack;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int aceclubs=0x7f020000;
        public static final int acediamonds=0x7f020001;
        public static final int acehearts=0x7f020002;
        public static final int acespades=0x7f020003;
        public static final int app_icon=0x7f020004;
        public static final int back_of_card_list=0x7f020005;
        public static final int backofcard=0x7f020006;
        public static final int backofcard_on=0x7f020007;
        public static final int backofcard_small=0x7f020008;
        public static final int backofcard_turn=0x7f020009;
        public static final int button_list=0x7f02000a;
        public static final int buttonbackground=0x7f02000b;
        public static final int buttonbackground_on=0x7f02000c;
        public static final int cardbackground=0x7f02000d;
        public static final int cardbackground2=0x7f02000e;
        public static final int cardbackground3=0x7f02000f;
        public static final int cardbackground4=0x7f020010;
        public static final int clubs=0x7f020011;
        public static final int diamonds=0x7f020012;
        public static final int divider=0x7f020013;
        public static final int eightclubs=0x7f020014;
        public static final int eightdiamonds=0x7f020015;
        public static final int eighthearts=0x7f020016;
        public static final int eightspades=0x7f020017;
        public static final int fireworks=0x7f020018;
        public static final int fiveclubs=0x7f020019;
        public static final int fivediamonds=0x7f02001a;
        public static final int fivehearts=0x7f02001b;
        public static final int fivespades=0x7f02001c;
        public static final int fourclubs=0x7f02001d;
        public static final int fourdiamonds=0x7f02001e;
        public static final int fourhearts=0x7f02001f;
        public static final int fourspades=0x7f020020;
        public static final int hearts=0x7f020021;
        public static final int jackclubs=0x7f020022;
        public static final int jackdiamonds=0x7f020023;
        public static final int jackhearts=0x7f020024;
        public static final int jackspades=0x7f020025;
        public static final int kingclubs=0x7f020026;
        public static final int kingdiamonds=0x7f020027;
        public static final int kinghearts=0x7f020028;
        public static final int kingspades=0x7f020029;
        public static final int lose_snap=0x7f02002a;
        public static final int menubackground=0x7f02002b;
        public static final int nineclubs=0x7f02002c;
        public static final int ninediamonds=0x7f02002d;
        public static final int ninehearts=0x7f02002e;
        public static final int ninespades=0x7f02002f;
        public static final int padlock=0x7f020030;
        public static final int queenclubs=0x7f020031;
        public static final int queendiamonds=0x7f020032;
        public static final int queenhearts=0x7f020033;
        public static final int queenspades=0x7f020034;
        public static final int sevenclubs=0x7f020035;
        public static final int sevendiamonds=0x7f020036;
        public static final int sevenhearts=0x7f020037;
        public static final int sevenspades=0x7f020038;
        public static final int sixclubs=0x7f020039;
        public static final int sixdiamonds=0x7f02003a;
        public static final int sixhearts=0x7f02003b;
        public static final int sixspades=0x7f02003c;
        public static final int snap=0x7f02003d;
        public static final int snap_win=0x7f02003e;
        public static final int spades=0x7f02003f;
        public static final int speaker_off=0x7f020040;
        public static final int speaker_on=0x7f020041;
        public static final int tablecloth=0x7f020042;
        public static final int tenclubs=0x7f020043;
        public static final int tendiamonds=0x7f020044;
        public static final int tenhearts=0x7f020045;
        public static final int tenspades=0x7f020046;
        public static final int threeclubs=0x7f020047;
        public static final int threediamonds=0x7f020048;
        public static final int threehearts=0x7f020049;
        public static final int threespades=0x7f02004a;
        public static final int tick=0x7f02004b;
        public static final int twoclubs=0x7f02004c;
        public static final int twodiamonds=0x7f02004d;
        public static final int twohearts=0x7f02004e;
        public static final int twospades=0x7f02004f;
        public static final int unlocked=0x7f020050;
    }
    public static final class id {
        public static final int ad=0x7f070002;
        public static final int card_hint=0x7f070014;
        public static final int computer_cards=0x7f070009;
        public static final int computer_moving_cards=0x7f07000f;
        public static final int computer_snap_pile=0x7f07000d;
        public static final int contact=0x7f07001c;
        public static final int difficulty=0x7f070016;
        public static final int display_name=0x7f070019;
        public static final int dlg_background=0x7f07001a;
        public static final int dlg_text=0x7f07001b;
        public static final int highscores=0x7f070005;
        public static final int icon=0x7f070006;
        public static final int name_box=0x7f070001;
        public static final int new_game=0x7f070003;
        public static final int pictureCard=0x7f070000;
        public static final int playerCards=0x7f070012;
        public static final int playerMovingCard=0x7f070010;
        public static final int player_snap_pile=0x7f07000c;
        public static final int player_snap_pile2=0x7f07000e;
        public static final int punish_incorrect=0x7f070017;
        public static final int settings=0x7f070004;
        public static final int snap_hint=0x7f07000a;
        public static final int snap_pile=0x7f07000b;
        public static final int snapimage=0x7f070011;
        public static final int sound_on_off=0x7f070013;
        public static final int soundeffects=0x7f070018;
        public static final int table_layout=0x7f070008;
        public static final int text=0x7f070007;
        public static final int total_snaps=0x7f070015;
    }
    public static final class layout {
        public static final int ace=0x7f030000;
        public static final int enter_name_dlg=0x7f030001;
        public static final int highscores=0x7f030002;
        public static final int home=0x7f030003;
        public static final int list_item=0x7f030004;
        public static final int main=0x7f030005;
        public static final int settings=0x7f030006;
        public static final int snap_depth=0x7f030007;
        public static final int winner_dialog=0x7f030008;
    }
    public static final class menu {
        public static final int contact=0x7f060000;
    }
    public static final class raw {
        public static final int boo3=0x7f040000;
        public static final int cheer=0x7f040001;
        public static final int clapping=0x7f040002;
        public static final int place_card2=0x7f040003;
        public static final int place_card3=0x7f040004;
    }
    public static final class string {
        public static final int app_name=0x7f050011;
        public static final int card_hint=0x7f050014;
        public static final int computer_won=0x7f05000d;
        public static final int contact_the_developer=0x7f050010;
        public static final int difficulty=0x7f050004;
        public static final int easy=0x7f050008;
        public static final int hard=0x7f05000a;
        public static final int high_scores=0x7f050016;
        public static final int loose_cards_for_incorrect_snap=0x7f050015;
        public static final int me=0x7f05001a;
        public static final int new_game=0x7f050003;
        public static final int normal=0x7f050009;
        public static final int normal_game=0x7f05000f;
        public static final int off=0x7f050007;
        public static final int ok=0x7f050017;
        public static final int on=0x7f050006;
        public static final int play_again=0x7f05000e;
        public static final int player_won=0x7f05000c;
        public static final int pro=0x7f05000b;
        public static final int retrieving=0x7f050019;
        public static final int set_display_name=0x7f05001b;
        public static final int settings=0x7f050005;
        public static final int snap_depth=0x7f050002;
        public static final int snap_depth_desc=0x7f050000;
        public static final int snap_hint=0x7f050013;
        public static final int sound_effects=0x7f050001;
        public static final int total_snaps=0x7f050018;
        public static final int welcome_to_snap=0x7f050012;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_primaryTextColor=1;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
    }
}
