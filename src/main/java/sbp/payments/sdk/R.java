package sbp.payments.sdk;

public final class R {
   private R() {
   }

   public static final class color {
      public static final int sbp_background = 2131100544;
      public static final int sbp_black = 2131100545;
      public static final int sbp_dialog_background = 2131100546;
      public static final int sbp_frame = 2131100547;
      public static final int sbp_hint = 2131100548;

      private color() {
      }
   }

   public static final class dimen {
      public static final int sbp_corner_radius = 2131166048;
      public static final int sbp_dialog_corner_radius = 2131166049;
      public static final int sbp_logo_radius = 2131166050;
      public static final int sbp_logo_size = 2131166051;

      private dimen() {
      }
   }

   public static final class drawable {
      public static final int ic_sbp_arrow_down = 2131232047;
      public static final int img_sbp_logo = 2131232218;
      public static final int sbp_dialog_background = 2131232396;
      public static final int sbp_item_background = 2131232397;
      public static final int sbp_search_background = 2131232398;

      private drawable() {
      }
   }

   public static final class font {
      public static final int roboto_regular = 2131296272;

      private font() {
      }
   }

   public static final class id {
      public static final int bankName = 2131362035;
      public static final int banks = 2131362036;
      public static final int buttonClose = 2131362213;
      public static final int fragment = 2131363180;
      public static final int logo = 2131363696;
      public static final int no_banks = 2131363994;
      public static final int progressBar = 2131364280;
      public static final int search = 2131364507;
      public static final int title = 2131364998;

      private id() {
      }
   }

   public static final class layout {
      public static final int dialog_bank_list = 2131558526;
      public static final int fragment_bank_list = 2131558603;
      public static final int item_bank = 2131558647;

      private layout() {
      }
   }

   public static final class string {
      public static final int sbp_cb_button_down = 2131954103;
      public static final int sbp_cd_logo = 2131954104;
      public static final int sbp_dialog_title = 2131954105;
      public static final int sbp_error_title = 2131954106;
      public static final int sbp_no_banks = 2131954107;
      public static final int sbp_not_resolved = 2131954108;
      public static final int sbp_qr_dialog_title = 2131954109;
      public static final int sbp_search_hint = 2131954110;
      public static final int sbp_sub_dialog_title = 2131954111;

      private string() {
      }
   }

   public static final class style {
      public static final int Sbp_BottomSheet = 2132017625;
      public static final int Sbp_TextAppearance_Bank = 2132017626;
      public static final int Sbp_TextAppearance_NoBanks = 2132017627;
      public static final int Sbp_TextAppearance_Search = 2132017628;
      public static final int Sbp_TextAppearance_Title = 2132017629;
      public static final int ShapeAppearance_App_LargeComponent = 2132017632;
      public static final int ThemeOverlay_Sbp_BottomSheetDialog = 2132018210;

      private style() {
      }
   }
}
