/*
 * Defers one repository load until call() runs. Types 0 to 3 load addresses, the cart, SmartNet
 * data and support data, and any other value loads the user. Each branch casts the held
 * BaseRepository to its own repository class.
 */
package com.raldarel.android.senukai.data.repository;

import fg.f_2;

// Runs one of several repository loads, picked by type.
public final class RepositoryTaskCallable implements f_2 {
    public final int type;
    public final BaseRepository repository;

    public RepositoryTaskCallable(BaseRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                return AddressRepository.loadAddresses((AddressRepository) repository);
            case 1:
                return CartRepository.loadCart((CartRepository) repository);
            case 2:
                return SmartNetRepository.loadSmartNet((SmartNetRepository) repository);
            case 3:
                return SupportRepository.loadSupport((SupportRepository) repository);
            default:
                // Types such as 4 or -1 land here, so the repository must be a UserRepository.
                return UserRepository.loadUser((UserRepository) repository);
        }
    }
}
