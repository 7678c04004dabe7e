package create.your.vpn;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int backgroundVPN = 2130968653;
        public static final int buttonVPN = 2130968714;
        public static final int cardViewAboutVPN = 2130968722;
        public static final int cardViewVPN = 2130968724;
        public static final int chipChek = 2130968754;
        public static final int chipUncheck = 2130968774;
        public static final int privacyPolicyVPN = 2130969438;
        public static final int solnceDriveVPN = 2130969534;
        public static final int svgColorVPN = 2130969583;
        public static final int textFirstVPN = 2130969668;
        public static final int textSecondVPN = 2130969682;

        private attr() {
        }
    }

    public static final class color {
        public static final int background = 2131099678;
        public static final int backgroundBlue = 2131099679;
        public static final int backgroundDark = 2131099680;
        public static final int backgroundLight = 2131099681;
        public static final int cardView = 2131099695;
        public static final int cardViewAbout = 2131099696;
        public static final int cardViewAboutBlue = 2131099697;
        public static final int cardViewAboutDark = 2131099698;
        public static final int cardViewAboutLight = 2131099699;
        public static final int cardViewBlue = 2131099700;
        public static final int cardViewDark = 2131099701;
        public static final int cardViewLight = 2131099702;
        public static final int chip_color = 2131099707;
        public static final int chip_color_text = 2131099708;
        public static final int colorTransparent = 2131099709;
        public static final int ic_launcher_vpn_background = 2131099761;
        public static final int privacyPolicy = 2131100261;
        public static final int privacyPolicyBlue = 2131100262;
        public static final int privacyPolicyDark = 2131100263;
        public static final int privacyPolicyLight = 2131100264;
        public static final int solnceDrive = 2131100272;
        public static final int solnceDriveBlue = 2131100273;
        public static final int solnceDriveDark = 2131100274;
        public static final int solnceDriveLight = 2131100275;
        public static final int statusBarColor = 2131100276;
        public static final int statusBarColorBlue = 2131100277;
        public static final int statusBarColorDark = 2131100278;
        public static final int statusBarColorLight = 2131100279;
        public static final int textFirst = 2131100288;
        public static final int textFirstBlue = 2131100289;
        public static final int textFirstDark = 2131100290;
        public static final int textFirstLight = 2131100291;
        public static final int textSecond = 2131100292;
        public static final int textSecondBlue = 2131100293;
        public static final int textSecondDark = 2131100294;
        public static final int textSecondLight = 2131100295;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back_test = 2131230836;
        public static final int canada = 2131230845;
        public static final int circle_down = 2131230846;
        public static final int circle_up = 2131230847;
        public static final int finland = 2131230853;
        public static final int ic_arrow_down = 2131230854;
        public static final int ic_arrows_up = 2131230855;
        public static final int ic_baseline_arrow_forward_ios_24 = 2131230856;
        public static final int ic_baseline_close_24 = 2131230857;
        public static final int ic_baseline_keyboard_arrow_down_24 = 2131230858;
        public static final int ic_baseline_settings_24 = 2131230859;
        public static final int ic_canada = 2131230860;
        public static final int ic_email_icon = 2131230862;
        public static final int ic_enablebutton = 2131230863;
        public static final int ic_finland = 2131230864;
        public static final int ic_launcher_background = 2131230866;
        public static final int ic_launcher_foreground = 2131230867;
        public static final int ic_launcher_vpn_foreground = 2131230868;
        public static final int ic_outline_do_not_disturb_24 = 2131230883;
        public static final int ic_radius_10dp = 2131230885;
        public static final int ic_radius_5dp = 2131230886;
        public static final int ic_radius_5dp_transparent = 2131230887;
        public static final int ic_radius_5dp_transparent_not_press = 2131230888;
        public static final int ic_radius_5dp_transparent_press = 2131230889;
        public static final int ic_settings = 2131230890;
        public static final int ic_settings_press = 2131230891;
        public static final int ic_sila = 2131230892;
        public static final int ic_sila2 = 2131230893;
        public static final int ic_sila2_black = 2131230894;
        public static final int ic_telegram_new = 2131230899;
        public static final int ic_tick = 2131230900;
        public static final int ic_vk_icon = 2131230901;
        public static final int ic_vk_new = 2131230902;
        public static final int img_down = 2131230903;
        public static final int img_up = 2131230904;
        public static final int nef = 2131230961;
        public static final int nefarious = 2131230962;
        public static final int nefarious_blur = 2131230963;
        public static final int round_button = 2131230976;
        public static final int splash_screen = 2131230977;
        public static final int vologda = 2131230981;

        private drawable() {
        }
    }

    public static final class font {
        public static final int sitkasmall599 = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static final int acceptSettings = 2131361807;
        public static final int arrowDown = 2131361876;
        public static final int arrowUp = 2131361877;
        public static final int back = 2131361885;
        public static final int buttonRating = 2131361899;
        public static final int buttonUpdateApp = 2131361900;
        public static final int byteIn = 2131361901;
        public static final int byteOut = 2131361902;
        public static final int chipCountryGroup = 2131361919;
        public static final int feedback = 2131361992;
        public static final int imageView = 2131362031;
        public static final int imageViewCountry = 2131362032;
        public static final int linearLayout = 2131362053;
        public static final int main_fragment_container_view = 2131362056;
        public static final int privacyPolicy = 2131362159;
        public static final int sendFeedback = 2131362198;
        public static final int settings = 2131362199;
        public static final int solnceDrive = 2131362215;
        public static final int startVpn = 2131362233;
        public static final int status = 2131362236;
        public static final int telegram_2 = 2131362257;
        public static final int textUpadte = 2131362265;
        public static final int textView = 2131362266;
        public static final int textView1232234 = 2131362267;
        public static final int textView2 = 2131362268;
        public static final int textView2234 = 2131362269;
        public static final int textView223423432 = 2131362270;
        public static final int textView2234444 = 2131362271;
        public static final int textView3 = 2131362272;
        public static final int textView4 = 2131362273;
        public static final int textView424234223423432 = 2131362274;
        public static final int textView5 = 2131362275;
        public static final int textView6 = 2131362276;
        public static final int tick_blue = 2131362287;
        public static final int tick_blue_cardView = 2131362288;
        public static final int tick_dark = 2131362289;
        public static final int tick_dark_cardView = 2131362290;
        public static final int tick_light = 2131362291;
        public static final int tick_light_cardView = 2131362292;
        public static final int tick_main = 2131362293;
        public static final int tick_main_cardView = 2131362294;
        public static final int timeUseVpn = 2131362296;
        public static final int traffic_this_month = 2131362304;
        public static final int viewUpdate = 2131362320;
        public static final int vk_2 = 2131362329;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int activity_welcome = 2131558429;
        public static final int chip_item = 2131558431;
        public static final int fragment_main = 2131558448;
        public static final int raiting_dialog = 2131558514;
        public static final int rv_vpn_country_not_press = 2131558515;
        public static final int rv_vpn_country_press = 2131558516;
        public static final int settings_dialog = 2131558520;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_round = 2131689474;
        public static final int ic_launcher_vpn = 2131689475;
        public static final int ic_launcher_vpn_round = 2131689476;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int _0_00 = 2131886082;
        public static final int about_name_case_1 = 2131886131;
        public static final int about_name_case_2 = 2131886132;
        public static final int about_name_case_3 = 2131886133;
        public static final int about_name_case_title = 2131886134;
        public static final int apostrof = 2131886148;
        public static final int app_name = 2131886150;
        public static final int button_alredy_rating = 2131886191;
        public static final int button_rating = 2131886192;
        public static final int button_theme = 2131886193;
        public static final int button_update = 2131886194;
        public static final int chapter_one_part1 = 2131886209;
        public static final int chapter_one_part2 = 2131886210;
        public static final int chapter_three_part1 = 2131886211;
        public static final int chapter_three_part2 = 2131886212;
        public static final int chapter_three_part3 = 2131886213;
        public static final int chapter_three_part4 = 2131886214;
        public static final int chapter_two_part1 = 2131886215;
        public static final int chapter_two_part2 = 2131886216;
        public static final int chapter_two_part3 = 2131886217;
        public static final int chapter_two_part4 = 2131886218;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886239;
        public static final int creators = 2131886266;
        public static final int default_web_client_id = 2131886288;
        public static final int feedback = 2131886359;
        public static final int feedback_dialog_button = 2131886360;
        public static final int feedback_dialog_main_text = 2131886361;
        public static final int feedback_dialog_title = 2131886362;
        public static final int feedback_question_1 = 2131886363;
        public static final int feedback_question_2 = 2131886364;
        public static final int feedback_question_3 = 2131886365;
        public static final int feedback_sent = 2131886366;
        public static final int feedback_sent_only_once_day = 2131886367;
        public static final int for_all_questions = 2131886376;
        public static final int gcm_defaultSenderId = 2131886379;
        public static final int google_api_key = 2131886384;
        public static final int google_app_id = 2131886385;
        public static final int google_crash_reporting_api_key = 2131886386;
        public static final int google_storage_bucket = 2131886387;
        public static final int help_the_project = 2131886389;
        public static final int history_of = 2131886392;
        public static final int how_donat = 2131886393;
        public static final int loading_servers = 2131886444;
        public static final int message_text_is_empty = 2131886492;
        public static final int nav_item_favorite = 2131886559;
        public static final int nav_item_main = 2131886560;
        public static final int nav_item_profile = 2131886561;
        public static final int permission_vpn = 2131886620;
        public static final int privacy_policy = 2131886626;
        public static final int project_id = 2131886629;
        public static final int send = 2131886689;
        public static final int servers = 2131886695;
        public static final int solnce_drive = 2131886707;
        public static final int status_auth_server = 2131886739;
        public static final int status_connected = 2131886741;
        public static final int status_dissconect = 2131886742;
        public static final int status_no_network = 2131886743;
        public static final int status_not_internet = 2131886744;
        public static final int status_start_connect = 2131886745;
        public static final int status_try_again = 2131886746;
        public static final int status_wait_connect = 2131886747;
        public static final int text_of_your_message = 2131886756;
        public static final int text_rating = 2131886757;
        public static final int text_test = 2131886758;
        public static final int text_update = 2131886759;
        public static final int title_activity_main_composr = 2131886765;
        public static final int title_raiting = 2131886769;
        public static final int title_theme = 2131886770;
        public static final int title_update = 2131886771;
        public static final int traffic_this_month = 2131886781;
        public static final int traffics = 2131886782;
        public static final int traffics_all_time = 2131886783;
        public static final int vologda = 2131886803;
        public static final int what_to_write_i_want_to_know = 2131886824;
        public static final int where_donat = 2131886825;
        public static final int where_donat_text_1 = 2131886826;
        public static final int why_donat = 2131886827;
        public static final int why_donat_text = 2131886828;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogTheme = 2131951618;
        public static final int AlertDialogThemeTransparent = 2131951619;
        public static final int BlueTheme = 2131951888;
        public static final int DarkTheme = 2131951892;
        public static final int DefaultTheme = 2131951893;
        public static final int LightTheme = 2131951897;
        public static final int MaterialAlertDialog_Rounded = 2131951917;
        public static final int ShapeAppearanceOverlay_MyApp_Button_Rounded = 2131951995;
        public static final int ShapeAppearance_MaterialAlertDialog_Rounded = 2131951972;
        public static final int Theme_VPN = 2131952217;
        public static final int chipChoice = 2131952687;

        private style() {
        }
    }
}
