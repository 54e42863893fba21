/*
 * Creates the app's SQLite schema once, when the database file is first created. Each entry of
 * TABLES is a table name followed by its column list, and onCreate puts CREATE TABLE in front of
 * each one, in array order. Every table keys its rows by an _id integer primary key, and each
 * column name carries its table name as a prefix. VERSION stays at 1 and onUpgrade is empty, so an
 * existing database never runs onCreate again; edits to TABLES apply only where the file is
 * created anew.
 */
package com.raldarel.android.senukai.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local cache behind the repositories. They read rows with "select *" by column position, so
 * the column order of each table below is fixed. A row inserted again under the same _id replaces
 * the stored one.
 */
public class DBHelper extends SQLiteOpenHelper {
  /**
   * The file lives in the app's database directory; SQLiteOpenHelper opens it, or creates it, on
   * the first getReadableDatabase or getWritableDatabase call.
   */
  private static final String NAME = "app.db";
  /**
   * SQLiteOpenHelper compares this with the version stored in the file: a new file runs onCreate,
   * and a stored version lower than this runs onUpgrade.
   */
  private static final int VERSION = 1;

  /**
   * Entries are fragments, not full statements; for example the last one becomes CREATE TABLE
   * orders (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE). Flags such as carts_can_checkout are
   * INTEGER because SQLite has no boolean type. Links such as cart_items_cart_id and
   * list_items_list_id are plain INTEGER columns with no FOREIGN KEY clause, so SQLite neither
   * checks nor cascades them.
   */
  private static final String[] TABLES = {
      "carts (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, carts_token TEXT, carts_state TEXT,"
          + " carts_can_checkout INTEGER, carts_errors TEXT, carts_warnings TEXT,"
          + " carts_total_items INTEGER, carts_total_products INTEGER, carts_total_price REAL,"
          + " carts_created_at INTEGER, carts_updated_at INTEGER)",
      "cart_items (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, cart_items_cart_id INTEGER,"
          + " cart_items_name TEXT, cart_items_quantity INTEGER, cart_items_available INTEGER,"
          + " cart_items_errors TEXT, cart_items_price REAL, cart_items_variant_id INTEGER,"
          + " cart_items_created_at INTEGER, cart_items_updated_at INTEGER,"
          + " cart_items_product_id INTEGER)",
      "products (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, products_name TEXT,"
          + " products_description TEXT, products_attribute_abbreviation TEXT,"
          + " products_default_variant_id INTEGER, products_has_many_variants INTEGER,"
          + " products_share_url TEXT, products_info_tags TEXT, products_city_supply TEXT,"
          + " products_delivery_options TEXT, products_categories TEXT, products_energy_label TEXT,"
          + " products_discount_coupon TEXT, products_created_at INTEGER,"
          + " products_updated_at INTEGER)",
      "variants (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, variants_product_id INTEGER,"
          + " variants_name TEXT, variants_price REAL, variants_regular_price REAL,"
          + " variants_savings TEXT, variants_unit_of_measurement TEXT,"
          + " variants_short_unit_of_measurement TEXT, variants_minimum_quantity REAL,"
          + " variants_ean TEXT, variants_gtin TEXT, variants_raw_unit TEXT, variants_raw_value REAL,"
          + " variants_weight REAL, variants_sellable_online INTEGER, variants_photo_url TEXT,"
          + " variants_regular REAL, variants_reduced REAL, variants_active_price TEXT,"
          + " variants_discount TEXT, variants_discounted_amount REAL, variants_created_at INTEGER,"
          + " variants_updated_at INTEGER)",
      "ar_products (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, ar_products_product_id INTEGER,"
          + " ar_products_name TEXT, ar_products_photo TEXT, ar_products_renderable_url TEXT,"
          + " ar_products_updated_at INTEGER)",
      "lists (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, lists_name TEXT, lists_size INTEGER,"
          + " lists_notifiable INTEGER, lists_image_url TEXT, lists_share_url TEXT,"
          + " lists_created_at INTEGER, lists_updated_at INTEGER)",
      "list_items (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, list_items_list_id INTEGER,"
          + " list_items_variant_id INTEGER, list_items_product_id INTEGER,"
          + " list_items_created_at INTEGER, list_items_updated_at INTEGER)",
      "users (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, users_first_name TEXT,"
          + " users_last_name TEXT, users_email TEXT, users_phone TEXT, users_guest INTEGER,"
          + " users_created_at INTEGER, users_updated_at INTEGER, users_gender TEXT,"
          + " users_birth_date TEXT, users_token TEXT)",
      "addresses (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, addresses_first_name TEXT,"
          + " addresses_last_name TEXT, addresses_phone_number TEXT, addresses_street TEXT,"
          + " addresses_postal_code TEXT, addresses_company_name TEXT, addresses_company_code TEXT,"
          + " addresses_company_vat_code TEXT, addresses_company_address TEXT,"
          + " addresses_city_id INTEGER, addresses_city_name TEXT, addresses_type TEXT,"
          + " addresses_comment TEXT, addresses_created_at INTEGER, addresses_updated_at INTEGER)",
      "categories (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, categories_parent_id INTEGER,"
          + " categories_name TEXT, categories_item_count INTEGER, categories_has_children INTEGER,"
          + " categories_rank INTEGER, categories_created_at INTEGER,"
          + " categories_updated_at INTEGER)",
      "stores (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, stores_name TEXT,"
          + " stores_city_id INTEGER, stores_city_name TEXT, stores_address TEXT,"
          + " stores_phone_number TEXT, stores_cover_photo_url TEXT, stores_latitude REAL,"
          + " stores_longitude REAL, stores_working_hours TEXT)",
      "search_history (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE, search_history_type INTEGER,"
          + " search_history_query TEXT, search_history_query_info TEXT,"
          + " search_history_query_id INTEGER, search_history_category_key TEXT,"
          + " search_history_category_value TEXT, search_history_time INTEGER)",
      "orders (_id INTEGER PRIMARY KEY ON CONFLICT REPLACE)"
  };

  public DBHelper(Context context) {
    // A null factory selects the default cursor factory.
    super(context, NAME, null, VERSION);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    // SQLiteOpenHelper runs onCreate inside a transaction, so if one statement fails, none of the
    // tables is kept.
    for (String table : TABLES) {
      db.execSQL("CREATE TABLE " + table);
    }
  }

  /**
   * With VERSION at 1 no stored database can have a lower version, so this method is not called
   * for the current schema.
   */
  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
