package app.favourite.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selbevia.quranlite.persistance.QuranDataBase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

/**
 * Room open-helper delegate for favourite_table: createAllTables creates the schema, and
 * onValidateSchema checks that the table on disk has the expected shape.
 */
public class FavouriteDbOpenHelper extends RoomOpenHelper.Delegate{

    /**
     * The database whose callback list and invalidation tracker onCreate and onOpen use.
     */
    public final QuranDataBase_Impl db;
    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        // The composite primary key (surah, rrah) stores each pair once; the DAO's INSERT OR
        // IGNORE depends on this.
        database
                .execSQL("CREATE TABLE IF NOT EXISTS `favourite_table` (`surah` INTEGER NOT NULL, `rrah` INTEGER NOT NULL, PRIMARY KEY(`surah`, `rrah`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                + "identity_hash TEXT)");
        // The schema's identity hash is kept in a single fixed row, and OR REPLACE overwrites that
        // row on a rerun instead of adding another.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                + " VALUES(42, '7e1f00310caa63162c2ca76321adfa68')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Expected shape: two non-null INTEGER columns with no default, where surah is key
        // position 1 and rrah is position 2, and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsFavouriteTable = new HashMap<>(2);
        _columnsFavouriteTable.put("surah", new TableInfo.Column("surah", "INTEGER", true, 1, null, 1));
        _columnsFavouriteTable.put("rrah", new TableInfo.Column("rrah", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteTable = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteTable = new HashSet<>(0);
        final TableInfo _infoFavouriteTable = new TableInfo("favourite_table", _columnsFavouriteTable,
                _foreignKeysFavouriteTable, _indicesFavouriteTable);

        // Columns as they currently exist in the database
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<>();
        // table_info gives one row per column, and under PRIMARY KEY(surah, rrah) its pk field
        // reads 1 for surah and 2 for rrah, so the positions line up with those expected above.
        final Cursor _columnCursor = database.query(new SimpleSQLiteQuery("PRAGMA table_info(`favourite_table`)"));
        try {
            // If the table is missing, no rows come back and the map stays empty, so the
            // comparison below fails and reports no columns found.
            if (_columnCursor.getColumnCount() > 0) {
                final int _nameIndex = _columnCursor.getColumnIndex("name");
                final int _typeIndex = _columnCursor.getColumnIndex("type");
                final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
                final int _primaryKeyIndex = _columnCursor.getColumnIndex("pk");
                final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
                while (_columnCursor.moveToNext()) {
                    final String _name = _columnCursor.getString(_nameIndex);
                    final String _type = _columnCursor.getString(_typeIndex);
                    final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
                    final int _primaryKeyPosition = _columnCursor.getInt(_primaryKeyIndex);
                    final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
                    _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition,
                            _defaultValue, 2));
                }
            }
        } finally {
            _columnCursor.close();
        }

        // Foreign keys as they currently exist in the database
        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<>();
        final Cursor _foreignKeyCursor = database.query(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`favourite_table`)"));
        try {
            final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
            final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
            final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
            final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
            final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
            // This reads every row and so moves the cursor to its end, which is why the loop below
            // jumps by absolute position.
            final List<ForeignKeyWithSequence> _mappings = readForeignKeyFieldMappings(_foreignKeyCursor);
            final int _count = _foreignKeyCursor.getCount();
            // Each row is one column pair; a key spanning two columns gives two rows with the same
            // id and seq 0 and 1.
            for (int _position = 0; _position < _count; _position++) {
                _foreignKeyCursor.moveToPosition(_position);
                // only the first row of each foreign key describes it
                if (_foreignKeyCursor.getInt(_seqIndex) != 0) {
                    continue;
                }
                final int _id = _foreignKeyCursor.getInt(_idIndex);
                final ArrayList<String> _fromColumns = new ArrayList<>();
                final ArrayList<String> _toColumns = new ArrayList<>();
                // The mappings are sorted by id and then seq, so the from and to lists keep the
                // key's column order.
                for (ForeignKeyWithSequence _mapping : _mappings) {
                    if (_mapping.id == _id) {
                        _fromColumns.add(_mapping.from);
                        _toColumns.add(_mapping.to);
                    }
                }
                // No foreign keys are expected, so any key added here makes the two tables
                // unequal.
                _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                        _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                        _fromColumns, _toColumns));
            }
        } finally {
            _foreignKeyCursor.close();
        }

        // Indices as they currently exist in the database; null when they cannot be read
        HashSet<TableInfo.Index> _existingIndices;
        final Cursor _indexCursor = database.query(new SimpleSQLiteQuery("PRAGMA index_list(`favourite_table`)"));
        try {
            final int _nameIndex = _indexCursor.getColumnIndex("name");
            final int _originIndex = _indexCursor.getColumnIndex("origin");
            final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
            if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
                _existingIndices = null;
            } else {
                _existingIndices = new HashSet<>();
                while (_indexCursor.moveToNext()) {
                    // only indices created with CREATE INDEX are compared
                    if (!"c".equals(_indexCursor.getString(_originIndex))) {
                        continue;
                    }
                    final TableInfo.Index _index = readIndex(database, _indexCursor.getString(_nameIndex),
                            _indexCursor.getInt(_uniqueIndex) == 1);
                    // One index that cannot be read turns the whole set into null rather than
                    // leaving a partial set.
                    if (_index == null) {
                        _existingIndices = null;
                        break;
                    }
                    _existingIndices.add(_index);
                }
            }
        } finally {
            _indexCursor.close();
        }

        final TableInfo _existingFavouriteTable = new TableInfo("favourite_table", _existingColumns,
                _existingForeignKeys, _existingIndices);
        // Names, columns, foreign keys and indices gathered above are compared together.
        if (!_infoFavouriteTable.equals(_existingFavouriteTable)) {
            // The message carries both shapes so that a mismatch can be read off directly.
            return new RoomOpenHelper.ValidationResult(false, "favourite_table(com.selbevia.quranlite.data.FavouriteVo).\n"
                    + " Expected:\n" + _infoFavouriteTable + "\n"
                    + " Found:\n" + _existingFavouriteTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * version is handed to the superclass. db is the database this helper opens.
     */
    public FavouriteDbOpenHelper(QuranDataBase_Impl db, int version) {
        super(version);
        this.db = db;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        // Only favourite_table is dropped, and room_master_table stays.
        database.execSQL("DROP TABLE IF EXISTS `favourite_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        // The callback list may be null, and in that case there is nothing to notify.
        List<RoomDatabase.Callback> callbacks = QuranDataBase_Impl.getCallbacks(db);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(database);
            }
        }
    }

    /**
     * Starts the invalidation tracker, so that observers of favourite_table hear of its changes.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        QuranDataBase_Impl.initInvalidationTracker(db, database);
        List<RoomDatabase.Callback> callbacks = QuranDataBase_Impl.getCallbacks(db);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(database);
            }
        }
    }

    /** One column pair of a foreign key, as PRAGMA foreign_key_list lists it. */
    static final class ForeignKeyWithSequence {
        /**
         * id groups the rows of one foreign key, and sequence is a column's place within that key.
         */
        final int id;
        final int sequence;
        final String from;
        final String to;

        ForeignKeyWithSequence(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }
    }

    /**
     * Reads every remaining row of a foreign_key_list cursor into mappings, sorted by key id and
     * then by seq.
     */
    static List<ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
        final List<ForeignKeyWithSequence> result = new ArrayList<>();
        final int idIndex = cursor.getColumnIndex("id");
        final int seqIndex = cursor.getColumnIndex("seq");
        final int fromIndex = cursor.getColumnIndex("from");
        final int toIndex = cursor.getColumnIndex("to");
        while (cursor.moveToNext()) {
            result.add(new ForeignKeyWithSequence(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        // For example, rows (id 1, seq 0), (id 0, seq 1), (id 0, seq 0) come out as (0,0), (0,1),
        // (1,0).
        Collections.sort(result, (left, right) -> left.id != right.id ? left.id - right.id : left.sequence - right.sequence);
        return result;
    }

    /** The named index with its columns in order, or null when it cannot be read. */
    static TableInfo.Index readIndex(SupportSQLiteDatabase database, String name, boolean unique) {
        final Cursor cursor = database.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            final int seqnoIndex = cursor.getColumnIndex("seqno");
            final int cidIndex = cursor.getColumnIndex("cid");
            final int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            // The TreeMap orders columns by seqno, so if seqno 1 "b" is read before seqno 0 "a",
            // the result is [a, b].
            final TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                // negative cid: the rowid or an expression, not a column
                if (cursor.getInt(cidIndex) >= 0) {
                    columns.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            return new TableInfo.Index(name, unique, new ArrayList<>(columns.values()));
        } finally {
            cursor.close();
        }
    }
}
