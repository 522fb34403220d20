/*
 * Holds layout identifiers as public static final int constants in the 0x7f0b block. Because the
 * drawable constants sit in the 0x7f07 block, no value here can equal one of theirs. Values rise
 * strictly from top to bottom. As compile-time constants, they are inlined into reading classes,
 * which must be recompiled after a number changes.
 */
package app.resources;

public final class LayoutIds {

  /**
   * Starts an unbroken run from 0x7f0b0000 to 0x7f0b001b, which is 28 constants.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0000;

  public static final int abc_action_bar_up_container = 0x7f0b0001;

  public static final int abc_action_menu_item_layout = 0x7f0b0002;

  public static final int abc_action_menu_layout = 0x7f0b0003;

  public static final int abc_action_mode_bar = 0x7f0b0004;

  public static final int abc_action_mode_close_item_material = 0x7f0b0005;

  public static final int abc_activity_chooser_view = 0x7f0b0006;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;

  public static final int abc_alert_dialog_material = 0x7f0b0009;

  public static final int abc_alert_dialog_title_material = 0x7f0b000a;

  public static final int abc_cascading_menu_item_layout = 0x7f0b000b;

  public static final int abc_dialog_title_material = 0x7f0b000c;

  public static final int abc_expanded_menu_layout = 0x7f0b000d;

  public static final int abc_list_menu_item_checkbox = 0x7f0b000e;

  public static final int abc_list_menu_item_icon = 0x7f0b000f;

  public static final int abc_list_menu_item_layout = 0x7f0b0010;

  public static final int abc_list_menu_item_radio = 0x7f0b0011;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0012;

  public static final int abc_popup_menu_item_layout = 0x7f0b0013;

  public static final int abc_screen_content_include = 0x7f0b0014;

  public static final int abc_screen_simple = 0x7f0b0015;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0016;

  public static final int abc_screen_toolbar = 0x7f0b0017;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0018;

  public static final int abc_search_view = 0x7f0b0019;

  public static final int abc_select_dialog_material = 0x7f0b001a;

  public static final int abc_tooltip = 0x7f0b001b;

  /**
   * Jumps from 0x7f0b001b to 0x7f0b002d, leaving out the 17 values 0x1c through 0x2c.
   */
  public static final int custom_dialog = 0x7f0b002d;

  /**
   * Jumps from 0x2d (45) to 0x79 (121), skipping 75 values. The tombstone entry follows at the
   * next number.
   */
  public static final int notification_action = 0x7f0b0079;

  public static final int notification_action_tombstone = 0x7f0b007a;

  /**
   * Skips 0x7b through 0x80, six values.
   */
  public static final int notification_template_custom_big = 0x7f0b0081;

  public static final int notification_template_icon_group = 0x7f0b0082;

  /**
   * Skips 0x83 through 0x85. The time entry takes the next number, 0x87.
   */
  public static final int notification_template_part_chronometer = 0x7f0b0086;

  public static final int notification_template_part_time = 0x7f0b0087;

  public static final int select_dialog_item_material = 0x7f0b0088;

  public static final int select_dialog_multichoice_material = 0x7f0b0089;

  public static final int select_dialog_singlechoice_material = 0x7f0b008a;

  /**
   * Highest value in the class, 0x7f0b008c. The single value 0x8b between it and the previous
   * constant is left out.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0b008c;
}
