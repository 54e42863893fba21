/*
 * Keeps the registration screen's views and a presenter in sync in both directions. Changes arrive
 * through setCompanyName, setPresenter or the presenter's observables (reported via
 * onFieldChange); each one ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads only the values whose masks match
 * and writes them into the views. User edits travel the other way: the InverseBindingListener
 * fields copy text or checked state back into the presenter's observables, and the register click
 * goes through _internalCallbackOnClick to presenter.register(). Listeners and fixed texts are
 * attached only on the full-rebind bit 0x800, which the constructor sets through invalidateAll.
 */
package com.raldarel.android.senukai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldarel.android.senukai.generated.callback.OnClickListener;
import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;

import lt.onea.android.app.R;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static
  {
    // Maps the ids of views that carry no binding tag to their slots in the bindings array, so
    // mapBindings places the container, the title and the card prefix at indexes 15, 16 and 17.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_container, 15);
    VIEW_IDS.put(R.id.title, 16);
    VIEW_IDS.put(R.id.plastic_card_prefix, 17);
}
  // views
  @NonNull
  public final TextView supportEmailText;
  @NonNull
  public final TextView smartNetNoticeText;
    @NonNull
    public final Button registerButton;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout plasticCardContainer;
@NonNull
public final TextView consentText;
@NonNull
public final TextView titleText;
  /**
   * Created once in the constructor with source id 1. It forwards clicks to
   * _internalCallbackOnClick, which does not look at the id because the register button is the
   * only click source.
   */
  @Nullable
  public final com.raldarel.android.senukai.generated.callback.OnClickListener registerClickListener;
  // Inverse Binding Event Handlers
  public final InverseBindingListener emailListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of presenter.email.get()
          //         is presenter.email.set((String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
          // Runs after the email field's text changes. The text is pushed into presenter.email
          // only when both the presenter and that observable exist, so typing with no presenter
          // set changes only the view. The set fires onFieldChange for slot 7, and the following
          // rebind writes the same text back, which the library's setText adapter skips when the
          // contents are unchanged.
          RegistrationPresenter presenter = FragmentRegistrationBindingImpl.this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter.email != null
          boolean presenterEmailJavaLangObjectNull = false;
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
              ObservableField<String> presenterEmail = presenter.email;

              presenterEmailJavaLangObjectNull = (presenterEmail) != (null);
              if (presenterEmailJavaLangObjectNull) {
                  presenterEmail.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Same pattern as emailListener, feeding presenter.firstName, which is watched in slot 6.
   */
  public final InverseBindingListener firstNameListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of presenter.firstName.get()
          //         is presenter.firstName.set((String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameField);
          RegistrationPresenter presenter = FragmentRegistrationBindingImpl.this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter.firstName != null
          boolean presenterFirstNameJavaLangObjectNull = false;
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
              ObservableField<String> presenterFirstName = presenter.firstName;

              presenterFirstNameJavaLangObjectNull = (presenterFirstName) != (null);
              if (presenterFirstNameJavaLangObjectNull) {
                  presenterFirstName.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  public final InverseBindingListener hasPlasticCardListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of presenter.physicalCardEnabled.get()
          //         is presenter.physicalCardEnabled.set((boolean) callbackArg_0)
          boolean callbackArg_0 = hasPlasticCardCheckBox.isChecked();
          // Copies the checkbox state into presenter.physicalCardEnabled. The rebind this triggers
          // (slot 4, bit 0x10) also passes that value to setVisibleOrGone for
          // plasticCardContainer, so the checkbox and the container update together.
          RegistrationPresenter presenter = FragmentRegistrationBindingImpl.this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter.physicalCardEnabled != null
          boolean presenterPhysicalCardEnabledJavaLangObjectNull = false;
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
              ObservableBoolean presenterPhysicalCardEnabled = presenter.physicalCardEnabled;

              presenterPhysicalCardEnabledJavaLangObjectNull = (presenterPhysicalCardEnabled) != (null);
              if (presenterPhysicalCardEnabledJavaLangObjectNull) {
                  presenterPhysicalCardEnabled.set(((boolean) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Same pattern as emailListener, feeding presenter.lastName in slot 3.
   */
  public final InverseBindingListener lastNameListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of presenter.lastName.get()
          //         is presenter.lastName.set((String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameField);
          RegistrationPresenter presenter = FragmentRegistrationBindingImpl.this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter.lastName != null
          boolean presenterLastNameJavaLangObjectNull = false;
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
              ObservableField<String> presenterLastName = presenter.lastName;

              presenterLastNameJavaLangObjectNull = (presenterLastName) != (null);
              if (presenterLastNameJavaLangObjectNull) {
                  presenterLastName.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  public final InverseBindingListener marketingConsent2Listener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of presenter.termsAccepted.get()
          //         is presenter.termsAccepted.set((boolean) callbackArg_0)
          boolean callbackArg_0 = marketingConsent2CheckBox.isChecked();
          // The second consent checkbox is tied to presenter.termsAccepted, watched in slot 2, so
          // toggling it writes that value.
          RegistrationPresenter presenter = FragmentRegistrationBindingImpl.this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter.termsAccepted != null
          boolean presenterTermsAcceptedJavaLangObjectNull = false;
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
              ObservableBoolean presenterTermsAccepted = presenter.termsAccepted;

              presenterTermsAcceptedJavaLangObjectNull = (presenterTermsAccepted) != (null);
              if (presenterTermsAcceptedJavaLangObjectNull) {
                  presenterTermsAccepted.set(((boolean) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Same pattern as emailListener, feeding presenter.password in slot 1.
   */
  public final InverseBindingListener passwordListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of presenter.password.get()
          //         is presenter.password.set((String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordField);
          RegistrationPresenter presenter = FragmentRegistrationBindingImpl.this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter.password != null
          boolean presenterPasswordJavaLangObjectNull = false;
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
              ObservableField<String> presenterPassword = presenter.password;

              presenterPasswordJavaLangObjectNull = (presenterPassword) != (null);
              if (presenterPasswordJavaLangObjectNull) {
                  presenterPassword.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Same pattern as emailListener, feeding presenter.physicalCardNumber in slot 8.
   */
  public final InverseBindingListener plasticCardNumberListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of presenter.physicalCardNumber.get()
          //         is presenter.physicalCardNumber.set((String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(plasticCardNumberField);
          RegistrationPresenter presenter = FragmentRegistrationBindingImpl.this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter.physicalCardNumber != null
          boolean presenterPhysicalCardNumberJavaLangObjectNull = false;
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
              ObservableField<String> presenterPhysicalCardNumber = presenter.physicalCardNumber;

              presenterPhysicalCardNumberJavaLangObjectNull = (presenterPhysicalCardNumber) != (null);
              if (presenterPhysicalCardNumberJavaLangObjectNull) {
                  presenterPhysicalCardNumber.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  public final InverseBindingListener marketingConsent1Listener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of presenter.newsletterSubscribed.get()
          //         is presenter.newsletterSubscribed.set((boolean) callbackArg_0)
          boolean callbackArg_0 = marketingConsent1CheckBox.isChecked();
          // The first consent checkbox is tied to presenter.newsletterSubscribed, watched in slot
          // 5.
          RegistrationPresenter presenter = FragmentRegistrationBindingImpl.this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter.newsletterSubscribed != null
          boolean presenterNewsletterSubscribedJavaLangObjectNull = false;
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
              ObservableBoolean presenterNewsletterSubscribed = presenter.newsletterSubscribed;

              presenterNewsletterSubscribedJavaLangObjectNull = (presenterNewsletterSubscribed) != (null);
              if (presenterNewsletterSubscribedJavaLangObjectNull) {
                  presenterNewsletterSubscribed.set(((boolean) (callbackArg_0)));
              }
          }
      }
  };

  public FragmentRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills an 18-element array. Tagged views go in by
    // their tag index and untagged ones through VIEW_IDS; index 0 is the root LinearLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
  }
  private FragmentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of observable slots (0 to 8) that executeBindings later fills through
    // updateRegistration. The array indexes used here must match the layout's tags, for example
    // email at 6 and card number at 3.
    super(bindingComponent, root, 9
            , (com.raldarel.android.senukai.utils.widgets.ErrorStateEditText) bindings[6]
            , (com.raldarel.android.senukai.utils.widgets.ErrorStateEditText) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (com.raldarel.android.senukai.utils.widgets.ErrorStateEditText) bindings[5]
            , (android.widget.CheckBox) bindings[13]
            , (com.raldarel.android.senukai.utils.widgets.PasswordToggleEditText) bindings[7]
            , (com.raldarel.android.senukai.utils.widgets.ErrorStateEditText) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (CoordinatorLayout) bindings[15]
            );
    // The binding tags have served their purpose once the views are resolved, so they are cleared
    // here, leaving each view's tag free.
    this.emailField.setTag(null);
    this.firstNameField.setTag(null);
    this.hasPlasticCardCheckBox.setTag(null);
    this.lastNameField.setTag(null);
    this.marketingConsent2CheckBox.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Views the base class does not keep are taken from the same array and stored here.
    this.supportEmailText = (android.widget.TextView) bindings[10];
    this.supportEmailText.setTag(null);
    this.smartNetNoticeText = (android.widget.TextView) bindings[11];
    this.smartNetNoticeText.setTag(null);
    this.registerButton = (android.widget.Button) bindings[14];
        this.registerButton.setTag(null);
this.plasticCardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
this.plasticCardContainer.setTag(null);
this.consentText = (TextView) bindings[8];
this.consentText.setTag(null);
this.titleText = (TextView) bindings[9];
this.titleText.setTag(null);
this.passwordField.setTag(null);
this.plasticCardNumberField.setTag(null);
this.marketingConsent1CheckBox.setTag(null);
    // Marks the root with this binding so that bind() and DataBindingUtil.getBinding can find it
    // later.
    setRootTag(root);
    // listeners
    registerClickListener = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 1);
    // Starts pending work as the full-rebind bit alone, which every mask in executeBindings
    // includes, so the first pass reads every value and attaches every listener and fixed text.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs. Bit 0x800 alone already forces every block to run, so other
            // bits add nothing, and this overwrites the all-ones starting value of mDirtyFlags.
            mDirtyFlags = 0x800L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still owes the views an update.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false instead of throwing, so generic code can offer a variable to a
        // binding that may not declare it.
        boolean variableSet = true;
        // 2: companyName, 16: presenter
        if (2 == variableId) {
            setCompanyName((String) variable);
        } else if (16 == variableId) {
            setPresenter((RegistrationPresenter) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyName(@Nullable String CompanyName) {
        // Sets only bit 0x200, which appears only in the title mask 0xa00, so the next rebind
        // reformats the title and leaves the presenter-backed views alone.
        // notifyPropertyChanged(2) informs anyone observing this binding that the variable
        // changed.
        this.companyName = CompanyName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RegistrationPresenter Presenter) {
        // Bit 0x400 is in every presenter mask (0xc01 through 0xd00), so the next rebind re-reads
        // all nine observables from the new presenter and re-registers them, which moves listening
        // off the old presenter's observables. Trace: setPresenter(p) gives flags 0x400; 0x400 &
        // 0xc01 is nonzero, so updateRegistration(0, p.canAddPlasticCard) runs. The title mask
        // 0xa00 does not match, so the title is not redone.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the slot
        // order here and there must match. Slots outside 0 to 8 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterCanAddPlasticCard((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePresenterMarketingConsent2((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterLastName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePresenterHasPlasticCard((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterMarketingConsent1((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterFirstName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangePresenterEmail((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangePresenterPlasticCardNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterCanAddPlasticCard(ObservableBoolean PresenterCanAddPlasticCard, int fieldId) {
        // fieldId 0 is the id an ObservableField or ObservableBoolean reports on set(), meaning
        // the whole value changed. Returning true makes the base class request a rebind, and that
        // rebind runs only the blocks whose mask includes bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each slot n sets bit 1 << n; slot 1 here sets 0x2 for the password.
     */
    private boolean onChangePresenterPassword(ObservableField<String> PresenterPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMarketingConsent2(ObservableBoolean PresenterMarketingConsent2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLastName(ObservableField<String> PresenterLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHasPlasticCard(ObservableBoolean PresenterHasPlasticCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMarketingConsent1(ObservableBoolean PresenterMarketingConsent1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFirstName(ObservableField<String> PresenterFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: typing in the email field sets presenter.email, which sets 0x80 here. The next
     * executeBindings finds 0x80 only in mask 0xc80, so it re-reads the email and rewrites
     * emailField while every other block is skipped.
     */
    private boolean onChangePresenterEmail(ObservableField<String> PresenterEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which together with 0x400 and 0x800 makes up the card number mask 0xd00.
     */
    private boolean onChangePresenterPlasticCardNumber(ObservableField<String> PresenterPlasticCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock before any view work. A change that arrives
        // while the views are being written therefore sets fresh bits and causes another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once so that every block in this pass uses the same presenter and
        // company name.
        java.lang.String CompanyName = companyName;
        RegistrationPresenter Presenter = presenter;
        // These defaults stay in place when the presenter or an observable is null, so texts are
        // written as null and checked states and visibility flags as false.
        java.lang.String presenterPasswordGet = null;
        boolean presenterHasPlasticCardGet = false;
        java.lang.String presenterPhysicalCardNumberGet = null;
        boolean presenterNewsletterSubscribedGet = false;
        java.lang.String androidXMediaTitleTitleResourcesGetStringR_string_registration_screen_smart_net_text_2CompanyNameTitleTextResourcesGetStringR_string_smart_net_organizer = null;
        java.lang.String presenterEmailGet = null;
        boolean presenterCanAddPlasticCardGet = false;
        boolean presenterMarketingConsent2Get = false;
        java.lang.String presenterLastNameGet = null;
        java.lang.String presenterFirstNameGet = null;

        // 0xc01 is bit 0 plus the presenter bit (0x400) and the full-rebind bit (0x800).
        if ((dirtyFlags & 0xc01L) != 0) {
                ObservableBoolean presenterCanAddPlasticCard = null;

                if (Presenter != null) {
                    // read presenter.canAddPlasticCard
                    presenterCanAddPlasticCard = Presenter.canAddPlasticCard;
                }
                // Registration happens before get() so later changes reach onFieldChange slot 0.
                // Passing null drops any earlier listener for this slot.
                updateRegistration(0, presenterCanAddPlasticCard);

                if (presenterCanAddPlasticCard != null) {
                    presenterCanAddPlasticCardGet = presenterCanAddPlasticCard.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> presenterPassword = null;

                if (Presenter != null) {
                    // read presenter.password
                    presenterPassword = Presenter.password;
                }
                updateRegistration(1, presenterPassword);

                if (presenterPassword != null) {
                    presenterPasswordGet = presenterPassword.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean presenterTermsAccepted = null;

                if (Presenter != null) {
                    // read presenter.termsAccepted
                    presenterTermsAccepted = Presenter.termsAccepted;
                }
                // Slot 2 watches termsAccepted, whose value ends up on the second consent
                // checkbox.
                updateRegistration(2, presenterTermsAccepted);

                if (presenterTermsAccepted != null) {
                    presenterMarketingConsent2Get = presenterTermsAccepted.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> presenterLastName = null;

                if (Presenter != null) {
                    // read presenter.lastName
                    presenterLastName = Presenter.lastName;
                }
                updateRegistration(3, presenterLastName);

                if (presenterLastName != null) {
                    presenterLastNameGet = presenterLastName.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean presenterPhysicalCardEnabled = null;

                if (Presenter != null) {
                    // read presenter.physicalCardEnabled
                    presenterPhysicalCardEnabled = Presenter.physicalCardEnabled;
                }
                updateRegistration(4, presenterPhysicalCardEnabled);

                if (presenterPhysicalCardEnabled != null) {
                    presenterHasPlasticCardGet = presenterPhysicalCardEnabled.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                ObservableBoolean presenterNewsletterSubscribed = null;

                if (Presenter != null) {
                    // read presenter.newsletterSubscribed
                    presenterNewsletterSubscribed = Presenter.newsletterSubscribed;
                }
                updateRegistration(5, presenterNewsletterSubscribed);

                if (presenterNewsletterSubscribed != null) {
                    presenterNewsletterSubscribedGet = presenterNewsletterSubscribed.get();
                }
        }
        // 0xa00 is companyName (0x200) plus the full-rebind bit. The title formats
        // registration_screen_smart_net_text_2 with companyName and the organizer string as
        // arguments, and a null companyName is passed on as null.
        if ((dirtyFlags & 0xa00L) != 0) {


                // read titleText.getResources().getString(R.string.registration_screen_smart_net_text_2, CompanyName, titleText.getResources().getString(R.string.smart_net_organizer))
                androidXMediaTitleTitleResourcesGetStringR_string_registration_screen_smart_net_text_2CompanyNameTitleTextResourcesGetStringR_string_smart_net_organizer = titleText.getResources().getString(R.string.registration_screen_smart_net_text_2, CompanyName, titleText.getResources().getString(R.string.smart_net_organizer));
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> presenterFirstName = null;

                if (Presenter != null) {
                    // read presenter.firstName
                    presenterFirstName = Presenter.firstName;
                }
                updateRegistration(6, presenterFirstName);

                if (presenterFirstName != null) {
                    presenterFirstNameGet = presenterFirstName.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> presenterEmail = null;

                if (Presenter != null) {
                    // read presenter.email
                    presenterEmail = Presenter.email;
                }
                updateRegistration(7, presenterEmail);

                if (presenterEmail != null) {
                    presenterEmailGet = presenterEmail.get();
                }
        }
        // 0xd00 combines 0x800, 0x400 and the card number bit 0x100.
        if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> presenterPhysicalCardNumber = null;

                if (Presenter != null) {
                    // read presenter.physicalCardNumber
                    presenterPhysicalCardNumber = Presenter.physicalCardNumber;
                }
                updateRegistration(8, presenterPhysicalCardNumber);

                if (presenterPhysicalCardNumber != null) {
                    presenterPhysicalCardNumberGet = presenterPhysicalCardNumber.get();
                }
        }
        // Write phase: each view is updated only under the same mask used to read its value, so
        // values left at their defaults by skipped read blocks are never written to a view.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, presenterEmailGet);
        }
        // Runs only on a full pass. None of these texts or listeners depends on the presenter or
        // companyName, so a later setPresenter keeps them. The listeners read this.presenter at
        // the moment they fire.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hasPlasticCardCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, hasPlasticCardListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketingConsent2CheckBox, this.marketingConsent2CheckBox.getResources().getString(R.string.registration_screen_smart_net_text_6));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.marketingConsent2CheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, marketingConsent2Listener);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportEmailText, this.supportEmailText.getResources().getString(R.string.registration_screen_smart_net_text_3, this.supportEmailText.getResources().getString(R.string.smart_net_support_email)));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smartNetNoticeText, this.smartNetNoticeText.getResources().getString(R.string.registration_screen_smart_net_text_4));
            this.registerButton.setOnClickListener(registerClickListener);

            // The consent text is formatted from registration_screen_smart_net_text_1 with the
            // link text resource and handed to the app's HTML adapter with true.
            com.raldarel.android.senukai.utils.BindingAdapters.setHtmlTextValueWithUnderline(this.consentText, this.consentText.getResources().getString(R.string.registration_screen_smart_net_text_1, this.consentText.getResources().getString(R.string.consent_smart_net_link_text)), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);

            // The hint is built by formatting the card digit count resource into
            // hint_registration_plastic_card_digits.
            this.plasticCardNumberField.setHint(this.plasticCardNumberField.getResources().getString(R.string.hint_registration_plastic_card_digits, this.plasticCardNumberField.getResources().getString(R.string.smart_net_card_digit_count)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plasticCardNumberField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, plasticCardNumberListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketingConsent1CheckBox, this.marketingConsent1CheckBox.getResources().getString(R.string.registration_screen_smart_net_text_5));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.marketingConsent1CheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, marketingConsent1Listener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, presenterFirstNameGet);
        }
        // The physicalCardEnabled value drives both the checkbox's checked state and
        // plasticCardContainer's visibility, so the two change together.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hasPlasticCardCheckBox, presenterHasPlasticCardGet);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.plasticCardContainer, presenterHasPlasticCardGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The card checkbox's own visibility follows canAddPlasticCard, independent of its
            // checked state.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.hasPlasticCardCheckBox, presenterCanAddPlasticCardGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, presenterLastNameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Updated only under 0xc04, so the checkbox state changes only when termsAccepted, the
            // presenter or a full rebind is pending.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingConsent2CheckBox, presenterMarketingConsent2Get);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidXMediaTitleTitleResourcesGetStringR_string_registration_screen_smart_net_text_2CompanyNameTitleTextResourcesGetStringR_string_smart_net_organizer);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, presenterPasswordGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plasticCardNumberField, presenterPhysicalCardNumberGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingConsent1CheckBox, presenterNewsletterSubscribedGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not consulted. A click with no presenter set does nothing.
        RegistrationPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.register();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.canAddPlasticCard
        flag 1 (0x2L): presenter.password
        flag 2 (0x4L): presenter.termsAccepted
        flag 3 (0x8L): presenter.lastName
        flag 4 (0x10L): presenter.physicalCardEnabled
        flag 5 (0x20L): presenter.newsletterSubscribed
        flag 6 (0x40L): presenter.firstName
        flag 7 (0x80L): presenter.email
        flag 8 (0x100L): presenter.physicalCardNumber
        flag 9 (0x200L): companyName
        flag 10 (0x400L): presenter
        flag 11 (0x800L): all bindings
    */
}
