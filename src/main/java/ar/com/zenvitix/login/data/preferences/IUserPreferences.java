package ar.com.zenvitix.login.data.preferences;

import ar.com.zenvitix.login.domain.entities.User;

/**
 * Local store of the signed-in user.
 */
public interface IUserPreferences {

    void save(User user);

    void delete();
}
