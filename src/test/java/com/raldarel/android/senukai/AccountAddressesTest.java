/*
 * Drives the address screens as a user would, from the lobby's profile tab through the profile
 * rows to an address list, then into creation, city selection and editing. Data is seeded and
 * checked through the app's own address repository, blocking on the first emission, so each step
 * sees the saved state. Screens opened for a result get it only through returnResult. Views that
 * load asynchronously are waited for with await before the test reads or types into them.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.ui.account.profile.ProfileActivity;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.address.AddressEditActivity;
import com.raldarel.android.senukai.ui.address.AddressesListActivity;
import com.raldarel.android.senukai.ui.address.CityFieldLayout;
import com.raldarel.android.senukai.ui.address.CitySelectionActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;

import java.util.List;

import lt.onea.android.app.R;

import org.junit.Test;

public class AccountAddressesTest extends AccountAreaTest {

  /** Opens a row of the signed-in user's profile that lists addresses. */
  private AddressesListActivity openAddresses(int row) {
    LobbyActivity lobby = launch();
    lobby.findViewById(R.id.action_profile).performClick();
    // Lets the profile tab settle so the profile row exists before it is clicked.
    idle();
    lobby.findViewById(R.id.profile).performClick();
    ProfileActivity profile = follow(lobby, ProfileActivity.class);
    // The row is tapped by its text: R.string.addresses opens the address list,
    // R.string.title_payee the payer list.
    tap(profile, profile.getString(row));
    return follow(profile, AddressesListActivity.class);
  }

  private List<Address> backendAddresses() {
    // Blocks the test thread until the repository's first emission.
    return app.component.addressRepository().getAll(2).toBlocking().first();
  }

  /** Saves an address for the signed-in user through the app's repository. */
  private void saveAddress(String type, String street, String company) {
    City vilnius = app.component.addressRepository().getCities().toBlocking().first().get(0);
    // Without a street the postal code and city are left null too, and without a company so is the
    // company code; saveAddress("pickup", null, null) therefore saves only the name and phone.
    Address address = Address.builder().firstName("Jonas").lastName("Jonaitis").phoneNumber("+37060000000")
        .street(street).postalCode(street == null ? null : "01103").city(street == null ? null : vilnius)
        .companyName(company).companyCode(company == null ? null : "123456").build();
    app.component.addressRepository().save(address, type).toBlocking().first();
  }

  @Test
  public void addsAnAddressInTheCityChosen() {
    signIn();
    AddressesListActivity list = openAddresses(R.string.addresses);
    tap(list, list.getString(R.string.empty_state_address_list_action));
    AddressCreationActivity create = follow(list, AddressCreationActivity.class);
    type(create, R.id.name, "Jonas Jonaitis");
    type(create, R.id.phone, "+37060000000");
    type(create, R.id.address, "Laisves al. 1");
    type(create, R.id.postal_code, "44001");
    create.findViewById(R.id.city).performClick();
    idle();
    CitySelectionActivity cities = follow(create, CitySelectionActivity.class);
    // Typing a prefix filters the city list; asserting that a non-matching city is absent shows
    // the query took effect.
    type(cities, R.id.input, "Kaun");
    await(cities, "Kaunas");
    assertNull("the query filters the cities", find(cities.getWindow().getDecorView(), "Vilnius"));
    tap(cities, "Kaunas");
    // The selection screen finishes itself after a tap; its result reaches the form only through
    // returnResult.
    await("city chosen", cities::isFinishing);
    returnResult(create, cities);
    create.findViewById(R.id.submit).performClick();
    await("address saved", create::isFinishing);
    returnResult(list, create);
    // A list row joins the street and the city with a comma.
    await(list, "Laisves al. 1, Kaunas");
    // The new address is the only one, so it is first.
    assertEquals("Kaunas", backendAddresses().get(0).getCity().getName());
  }

  @Test
  public void newAddressShowsTheBackendsFieldErrors() {
    signIn();
    AddressesListActivity list = openAddresses(R.string.addresses);
    tap(list, list.getString(R.string.empty_state_address_list_action));
    AddressCreationActivity create = follow(list, AddressCreationActivity.class);
    type(create, R.id.name, "Jonas");
    // Each field is wrong in a different way, with the street and city left empty, so every
    // backend message is checked on its own field.
    type(create, R.id.phone, "12");
    type(create, R.id.postal_code, "4400");
    create.findViewById(R.id.submit).performClick();
    // Errors appear only after the backend answers; once the phone error is set, the others are
    // read directly.
    await("field errors", () -> error(create, R.id.phone) != null);
    assertEquals("can't be blank", error(create, R.id.name));
    assertEquals("is invalid", error(create, R.id.phone));
    assertEquals("can't be blank", error(create, R.id.address));
    assertEquals("is invalid", error(create, R.id.postal_code));
    assertTrue(((CityFieldLayout) create.findViewById(R.id.city)).hasError);
    // A rejected save leaves the form open.
    assertFalse(create.isFinishing());
  }

  @Test
  public void editsAnAddressAndDeletesItBySwipe() {
    signIn();
    saveAddress("courier", "Gedimino pr. 1", null);
    AddressesListActivity list = openAddresses(R.string.addresses);
    tap(list, "Gedimino pr. 1, Vilnius");
    AddressEditActivity edit = follow(list, AddressEditActivity.class);
    // The edit form fills in asynchronously; typing before the stored street shows could be
    // overwritten by the load.
    await("address shown", () -> "Gedimino pr. 1".equals(((EditText) edit.findViewById(R.id.address)).getText().toString()));
    type(edit, R.id.address, "Gedimino pr. 9");
    edit.findViewById(R.id.submit).performClick();
    await("address saved", edit::isFinishing);
    returnResult(list, edit);
    await(list, "Gedimino pr. 9, Vilnius");

    // The menu and remove act on the only row.
    list.findViewById(R.id.menu).performClick();
    list.findViewById(R.id.action_remove).performClick();
    await(list, list.getString(R.string.empty_state_address_list_title));
    // Removal from the list is awaited separately from removal on the backend.
    await("deleted on the backend", () -> backendAddresses().isEmpty());
  }

  @Test
  public void payerListKeepsPickupAndCompanyAddressesAndAddsAPrivatePayer() {
    signIn();
    saveAddress("courier", "Gedimino pr. 1", null);
    saveAddress("company", "Gedimino pr. 2", "UAB Pavyzdys");
    saveAddress("pickup", null, null);
    AddressesListActivity list = openAddresses(R.string.title_payee);
    await(list, "UAB Pavyzdys");
    await(list, "Jonas Jonaitis");
    assertNull(find(list.getWindow().getDecorView(), "Gedimino pr. 1"));

    tap(list, list.getString(R.string.add_new_address));
    AddressCreationActivity create = follow(list, AddressCreationActivity.class);
    EditText name = create.findViewById(R.id.name);
    await("payer filled in from the user", () -> name.getText().toString().equals("Jonas Jonaitis"));
    // The payer form hides the address field and is submitted with the prefilled name alone.
    assertFalse(create.findViewById(R.id.address).isShown());
    create.findViewById(R.id.submit).performClick();
    await("payer saved", create::isFinishing);
    // Saved in the same second as the others, so it need not sort first: count the payers.
    assertEquals(2, backendAddresses().stream().filter(a -> "pickup".equals(a.getType())).count());
  }
}
