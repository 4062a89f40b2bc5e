package com.stealthcopter.itcrowd;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bg_doug=0x7f020001;
        public static final int bg_jen=0x7f020002;
        public static final int bg_renum=0x7f020003;
        public static final int bg_rich=0x7f020004;
        public static final int bg_roy=0x7f020005;
        public static final int btn=0x7f020006;
        public static final int btn_focus=0x7f020007;
        public static final int btn_normal=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int icon_about=0x7f02000a;
        public static final int icon_ads=0x7f02000b;
        public static final int icon_change=0x7f02000c;
        public static final int icon_close=0x7f02000d;
        public static final int icon_donate=0x7f02000e;
        public static final int icon_more=0x7f02000f;
        public static final int icon_renum=0x7f020010;
        public static final int tab=0x7f020011;
        public static final int tab_focus=0x7f020012;
        public static final int tab_highlighted=0x7f020013;
        public static final int tab_normal=0x7f020014;
        public static final int tab_selected=0x7f020015;
    }
    public static final class id {
        public static final int adlayout=0x7f070006;
        public static final int content=0x7f070004;
        public static final int gridview=0x7f070005;
        public static final int mainlayout=0x7f070000;
        public static final int menu_about=0x7f070008;
        public static final int menu_donate=0x7f07000a;
        public static final int menu_more=0x7f070009;
        public static final int menu_quit=0x7f07000b;
        public static final int seperator=0x7f070003;
        public static final int tab_container=0x7f070002;
        public static final int tab_scroller=0x7f070001;
        public static final int toggle_ads=0x7f070007;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int options_menu=0x7f060000;
    }
    public static final class raw {
        public static final int den_rhyming=0x7f040000;
        public static final int doug_father=0x7f040001;
        public static final int doug_fired=0x7f040002;
        public static final int doug_papa=0x7f040003;
        public static final int doug_thankyou=0x7f040004;
        public static final int doug_whereisgod=0x7f040005;
        public static final int jen_ballsbath=0x7f040006;
        public static final int jen_hiya=0x7f040007;
        public static final int jen_lickatramp=0x7f040008;
        public static final int jen_lie=0x7f040009;
        public static final int jen_listen=0x7f04000a;
        public static final int jen_ramemergency=0x7f04000b;
        public static final int m_alright=0x7f04000c;
        public static final int m_balls=0x7f04000d;
        public static final int m_bath=0x7f04000e;
        public static final int m_bloody_woman=0x7f04000f;
        public static final int m_chairman_wow=0x7f040010;
        public static final int m_chillout=0x7f040011;
        public static final int m_crazy=0x7f040012;
        public static final int m_deskrabbit=0x7f040013;
        public static final int m_dessert_first=0x7f040014;
        public static final int m_downward=0x7f040015;
        public static final int m_driver_patches=0x7f040016;
        public static final int m_emergency=0x7f040017;
        public static final int m_fire45=0x7f040018;
        public static final int m_giddy_goat=0x7f040019;
        public static final int m_hello_it=0x7f04001a;
        public static final int m_hello_ladies=0x7f04001b;
        public static final int m_hello_phone=0x7f04001c;
        public static final int m_larger_glasses=0x7f04001d;
        public static final int m_like_a_go=0x7f04001e;
        public static final int m_lonely_hearts=0x7f04001f;
        public static final int m_message=0x7f040020;
        public static final int m_messy_joes=0x7f040021;
        public static final int m_murder=0x7f040022;
        public static final int m_off_i_think=0x7f040023;
        public static final int m_ohmy=0x7f040024;
        public static final int m_ohno=0x7f040025;
        public static final int m_personal_question=0x7f040026;
        public static final int m_pregnant=0x7f040027;
        public static final int m_prison=0x7f040028;
        public static final int m_secret_shutup=0x7f040029;
        public static final int m_smarties=0x7f04002a;
        public static final int m_stealing=0x7f04002b;
        public static final int m_unexpected_reboot=0x7f04002c;
        public static final int m_whatdoing=0x7f04002d;
        public static final int m_yesterdays_jam=0x7f04002e;
        public static final int m_zenith_quazar=0x7f04002f;
        public static final int moss_dangerousthings=0x7f040030;
        public static final int moss_dogpooknives=0x7f040031;
        public static final int moss_firewall=0x7f040032;
        public static final int moss_gaywham=0x7f040033;
        public static final int moss_gftoilet=0x7f040034;
        public static final int moss_happydoor=0x7f040035;
        public static final int moss_kickmilk=0x7f040036;
        public static final int moss_ohlala=0x7f040037;
        public static final int moss_theatre=0x7f040038;
        public static final int moss_tnetennba=0x7f040039;
        public static final int moss_weewee=0x7f04003a;
        public static final int r_cycle_to_work=0x7f04003b;
        public static final int r_screensaver=0x7f04003c;
        public static final int r_screensaver_smoke=0x7f04003d;
        public static final int r_stress_died=0x7f04003e;
        public static final int r_stress_fired=0x7f04003f;
        public static final int r_stress_war=0x7f040040;
        public static final int r_war=0x7f040041;
        public static final int ren_dreamsixmil=0x7f040042;
        public static final int ren_itv=0x7f040043;
        public static final int renum_cyclists=0x7f040044;
        public static final int renum_gothism=0x7f040045;
        public static final int renum_tea=0x7f040046;
        public static final int rich_rude=0x7f040047;
        public static final int roy_blowcock=0x7f040048;
        public static final int roy_delicate=0x7f040049;
        public static final int roy_disabled=0x7f04004a;
        public static final int roy_education=0x7f04004b;
        public static final int roy_exersize=0x7f04004c;
        public static final int roy_learn=0x7f04004d;
        public static final int roy_lonely_hearts=0x7f04004e;
        public static final int roy_macs=0x7f04004f;
        public static final int roy_nodogs=0x7f040050;
        public static final int roy_off_on=0x7f040051;
        public static final int roy_sorryloss=0x7f040052;
        public static final int theme=0x7f040053;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int app_version=0x7f050002;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = { 0x7f010000, 0x7f010001, 0x7f010002,
                0x7f010003, 0x7f010004 };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
}
