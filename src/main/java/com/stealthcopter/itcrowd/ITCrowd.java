/*
 * Sets up a soundboard screen by filling parallel tables and handing them to the Soundboard base
 * class. Rows are indexed by character tab, so charNames[i], backGrounds[i], sounds[i] and
 * filenames[i] all describe the same tab, and sounds[i][j] is labelled by filenames[i][j].
 * onCreate first runs the base setup, then copies these tables onto the base-class fields, and
 * only then calls populateSoundboard. After that it sets search keywords and a separator colour.
 */
package com.stealthcopter.itcrowd;

import android.os.Bundle;

import com.stealthcopter.soundboard.Soundboard;

/**
 * Row 0 of sounds and filenames is empty and belongs to the "All" tab. The other rows must list
 * the same number of entries in the same order, so that a button's label matches its clip. For
 * example, Roy's row has 11 clips and 11 labels, so roy_macs is labelled "PC/Macs".
 */
public class ITCrowd extends Soundboard
{

  // Set up an array of sound references
  public int[][] sounds = {
      {},
      {
          R.raw.moss_dogpooknives, R.raw.moss_gftoilet, R.raw.moss_happydoor, R.raw.moss_kickmilk, R.raw.moss_tnetennba,
          R.raw.m_alright, R.raw.m_bath, R.raw.m_bloody_woman, R.raw.m_chairman_wow, R.raw.m_chillout, R.raw.m_crazy,
          R.raw.m_driver_patches,
          R.raw.m_emergency, R.raw.m_fire45, R.raw.m_giddy_goat, R.raw.m_hello_ladies, R.raw.m_hello_it,
          R.raw.m_hello_phone, R.raw.m_larger_glasses,
          R.raw.m_like_a_go, R.raw.m_lonely_hearts, R.raw.m_message, R.raw.m_messy_joes, R.raw.m_murder,
          R.raw.m_off_i_think, R.raw.m_personal_question,
          R.raw.m_prison, R.raw.m_secret_shutup, R.raw.m_stealing, R.raw.m_unexpected_reboot, R.raw.m_yesterdays_jam,
          R.raw.m_balls, R.raw.m_deskrabbit, R.raw.m_dessert_first,
          R.raw.m_ohmy, R.raw.m_ohno, R.raw.m_pregnant, R.raw.m_smarties, R.raw.m_whatdoing, R.raw.m_zenith_quazar,
          R.raw.moss_dangerousthings, R.raw.moss_firewall, R.raw.moss_gaywham, R.raw.moss_ohlala, R.raw.moss_theatre,
          R.raw.moss_weewee

      },
      {
          R.raw.roy_macs, R.raw.roy_delicate, R.raw.roy_education, R.raw.roy_off_on, R.raw.roy_learn,
          R.raw.roy_lonely_hearts,
          R.raw.roy_nodogs, R.raw.roy_disabled, R.raw.roy_exersize, R.raw.roy_sorryloss, R.raw.roy_blowcock
      },
      {
          R.raw.r_cycle_to_work, R.raw.renum_cyclists, R.raw.renum_gothism, R.raw.r_screensaver, R.raw.r_screensaver_smoke,
          R.raw.r_stress_died, R.raw.r_stress_fired, R.raw.r_stress_war, R.raw.renum_tea, R.raw.r_war,
          R.raw.den_rhyming, R.raw.ren_dreamsixmil, R.raw.ren_itv
      },
      {
          R.raw.jen_ramemergency, R.raw.jen_lie, R.raw.jen_hiya, R.raw.jen_listen, R.raw.jen_ballsbath, R.raw.jen_lickatramp
      },
      {
          R.raw.doug_father, R.raw.doug_fired, R.raw.doug_papa, R.raw.doug_thankyou, R.raw.doug_whereisgod
      },
      {
          R.raw.rich_rude
      }
  };

  // Set up an array of filenames
  public String[][] filenames = {
      {},
      {
          "Dog poo & knives", "My girlfriend", "Happy door", "Kick ass milk", "Tnetennba", "Alright?", "Have a Bath?",
          "Bloody Woman", "Chairman WOW", "Chillout", "Crazy", "Driver patches", "Emergency", "4, 5, FIRE", "Giddy Goat",
          "Hello Ladies", "Hello IT", "Hello Phone", "Larger Glasses", "I'd Like a Go", "Lonely Hearts", "Message for me",
          "Messy Joes", "Murder", "Off, I Think", "Personal Question", "Rape the flip", "Secret Shutup", "That's Stealing",
          "Unexpected Reboot", "Yesterdays Jam", "Big balls", "Desk rabbit", "Dessert first", "Oh my!", "Oh no!",
          "Pregnant", "Smarties cereal", "What you doing?", "Zenith and Quazar", "Dangerous things", "Firewall",
          "Gay wham", "Oh la la", "Theatre", "Wee wee"
      },
      {
          "PC/Macs", "Delicate", "Education", "Off On Again", "Learn", "Lonely Hearts", "No Dogs", "I'm disabled",
          "Exercise ", "Sorry for your loss", "Blow cock off"
      },
      {
          "Cycled to work", "Dead Cyclists", "Gothism", "Nice Screensaver", "Screensaver Smoke", "Died from Stress",
          "Stress Fired", "Stress War", "Tea", "WAR", "Rhyming files", "Dreams", "ITV"
      },
      {
          "Ram Emergency", "I Lie", "Hiya", "Listen to me!", "Teeth in bath", "Lick a tramp"
      },
      {
          "FATHERRRR", "Fired", "Papa", "Thank you", "Where is your god"
      },
      {
          "Rude"
      }
  };

  // Set up character names
  private final CharSequence[] charNames = {"All", "Moss", "Roy", "Denholm", "Jen", "Douglas", "Richmond"};

  // Background image for each character tab
  private final int[] backGrounds = {
      R.drawable.bg, R.drawable.bg, R.drawable.bg_roy, R.drawable.bg_renum, R.drawable.bg_jen, R.drawable.bg_doug,
      R.drawable.bg_rich
  };


  public void onCreate(Bundle savedInstanceState)
  {
    // The base activity setup runs before any fields are set here.
    super.onCreate(savedInstanceState);

    // The subclass declares fields with the same names, which hide the base-class ones. Writing
    // through super is what puts these tables into the fields the base class holds.
    super.charNames = charNames;
    super.filenames = filenames;
    super.sounds = sounds;
    super.backGrounds = backGrounds;
    // This runs after all four tables are assigned, so the base class is populated with this app's
    // tabs, clips and labels.
    populateSoundboard();

    super.setKeywords("IT Crowd, IT , Channel4, comedy, funny, brain, confusion, technology, stress");
    // The colour string gives alpha first and then RGB in hex. The leading FF makes it fully
    // opaque.
    super.setSeperatorColor("#FFfbf785");
  }

}
