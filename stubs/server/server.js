// Stand-in for the chat backend: a small in-memory server for the SDK's tests and example run.
// GraphQL over HTTP (POST /graphql), subscriptions over WebSocket (/graphql, graphql-transport-ws),
// file upload (POST /upload, GET /files/<id>). Settings: RALNEVIK_PORT (default 4000, 0 = any free
// port), RALNEVIK_DATA (JSON file to preload). Listens on 127.0.0.1 only.
'use strict';
const fs = require('fs');
const http = require('http');
const path = require('path');
const crypto = require('crypto');
const { buildSchema, graphql, GraphQLError } = require('graphql');
const { WebSocketServer } = require('ws');
const { useServer } = require('graphql-ws/use/ws');

const schema = buildSchema(fs.readFileSync(path.join(__dirname, 'schema.graphql'), 'utf8'));

// ---- store ----
const users = new Map(), chats = new Map(), messages = new Map(), files = new Map();
const tokens = new Map(); // token -> user id
let members = [], invites = []; // {chat_id, user_id, role, created_at, last_read_at, notification_setting}, {chat_id, user_id, by, created_at, updated_at}
const favorites = new Map(); // user id -> [message id]
const flags = [], pushTokens = [];
let nft = null;
let port = 0;

let last = 0;
const now = () => new Date(last = Math.max(Date.now(), last + 1)).toISOString();
const newId = () => crypto.randomUUID();
const people = () => [...users.values()].filter((x) => !x.deleted); // accounts not deleted
const fail = (msg) => { throw new GraphQLError(msg); };

function makeUser(p) {
  const t = now();
  const u = {
    __typename: 'User', id: p.id || newId(), username: p.username, display_name: p.display_name ?? null,
    description: null, image: p.image ?? null, email: p.email ?? null, password: p.password ?? null,
    wallet: p.wallet ?? null, ext_id: p.user_id ?? null, phone: p.phone ?? null, is_bot: false,
    status: p.status || 'Offline', app_role: 'User', role: 'User',
    notification_settings: 'All', devices: [], blocks: [], contacts: [], created_at: t, updated_at: t, last_seen: t,
  };
  users.set(u.id, u);
  return u;
}
function issueToken(u, device) {
  if (device) {
    const t = now();
    u.devices.push({ __typename: 'Device', id: newId(), created_at: t, updated_at: t, ...device });
  }
  const token = crypto.randomBytes(24).toString('hex');
  tokens.set(token, u.id);
  u.last_seen = now();
  return { token, user: u };
}
// The account whose `key` is `value`, made (and announced) at its first sign-in.
function account(key, value, input) {
  let u = people().find((x) => x[key] === value);
  if (!u) { u = makeUser(input); entity('Created', u, null); }
  return u;
}
function makeChat(p) {
  const t = now();
  const c = {
    __typename: 'Chat', id: p.id || newId(), kind: p.kind || 'Group', name: p.name ?? null,
    description: p.description ?? null, image: p.image ?? null, _private: !!p._private, encrypted: false,
    created_at: t, updated_at: t,
  };
  chats.set(c.id, c);
  return c;
}
function addMember(chat, user, role) {
  const t = now();
  const m = { __typename: 'Member', chat_id: chat.id, user_id: user.id, role, created_at: t, last_read_at: t, notification_setting: 'All' };
  members.push(m);
  return m;
}
function makeMessage(chat, user, p) {
  const t = p.created_at || now();
  const m = {
    __typename: 'Message', id: p.id || newId(), chat_id: chat.id, user_id: user.id, text: p.text ?? null,
    parent_id: p.parent ?? null, system: null, attachments: p.attachments || [], reactions: {},
    mentions: mentionsOf(p.text), created_at: t, updated_at: t,
  };
  messages.set(m.id, m);
  chat.updated_at = t;
  return m;
}
function mentionsOf(text) {
  const out = [];
  for (const m of (text || '').matchAll(/@(\w+)/g)) {
    const u = people().find((x) => x.username === m[1]);
    if (u) out.push({ user_id: u.id, username: u.username, offset: m.index });
  }
  return out;
}

function load(file) {
  const d = JSON.parse(fs.readFileSync(file, 'utf8'));
  for (const p of d.users || []) {
    const u = makeUser(p);
    if (p.token) tokens.set(p.token, u.id);
  }
  for (const p of d.chats || []) {
    const c = makeChat(p);
    for (const m of p.members || []) addMember(c, users.get(m.user), m.role || 'Member');
  }
  for (const p of d.messages || []) makeMessage(chats.get(p.chat), users.get(p.user), p);
  nft = d.nft || null;
}

// ---- lookups and rules ----
const viewer = (ctx) => ctx.user || fail('login required');
const userById = (id) => { const u = users.get(id); return u && !u.deleted ? u : fail('unknown user'); };
const chatById = (id) => chats.get(id) || fail('unknown chat');
const membership = (chatId, userId) => members.find((m) => m.chat_id === chatId && m.user_id === userId);
const membersOf = (chatId) => members.filter((m) => m.chat_id === chatId);
const memberIds = (chatId) => membersOf(chatId).map((m) => m.user_id);
const isAdmin = (chatId, userId) => ['Owner', 'Admin'].includes(membership(chatId, userId)?.role);
const visible = (c, u) => !c._private || membership(c.id, u.id) || invites.some((i) => i.chat_id === c.id && i.user_id === u.id);
function chatFor(id, u) { const c = chatById(id); return visible(c, u) ? c : fail('unknown chat'); }
function memberChat(id, u) { const c = chatById(id); return membership(c.id, u.id) ? c : fail('not a member'); }
function messageFor(id, u) { const m = messages.get(id) || fail('unknown message'); chatFor(m.chat_id, u); return m; }
const page = (list, count, offset) => list.slice(offset || 0, count == null ? undefined : (offset || 0) + count);
const newestFirst = (a, b) => (a.created_at < b.created_at ? 1 : -1);
const present = (o, k) => Object.prototype.hasOwnProperty.call(o, k);

// ---- events ----
const subs = new Set(); // {kind, userId, push}
function publish(kind, userIds, payload) {
  for (const s of subs) if (s.kind === kind && (!userIds || userIds.includes(s.userId))) s.push(payload);
}
const entity = (type, e, to) => publish('core', to, { core: { __typename: 'EntityEvent', type, entity: e } });
const deleted = (kind, id, to) => publish('core', to, { core: { __typename: 'DeleteEvent', kind, id } });
const meEvent = (userId, ev) => publish('me', [userId], { me: ev });
function listen(kind, userId) {
  const queue = [];
  let wake = null, done = false;
  const sub = { kind, userId, push(v) { queue.push(v); if (wake) wake(); } };
  subs.add(sub);
  return {
    [Symbol.asyncIterator]() { return this; },
    async next() {
      while (!queue.length && !done) await new Promise((r) => { wake = r; });
      wake = null;
      return done ? { done: true, value: undefined } : { done: false, value: queue.shift() };
    },
    async return() { done = true; subs.delete(sub); if (wake) wake(); return { done: true, value: undefined }; },
  };
}

function sendInvite(c, by, to) {
  const m = membership(c.id, to.id);
  if (m) return m;
  const t = now();
  invites = invites.filter((i) => !(i.chat_id === c.id && i.user_id === to.id));
  invites.push({ chat_id: c.id, user_id: to.id, by: by.id, created_at: t, updated_at: t });
  meEvent(to.id, { __typename: 'InviteEvent', by, to: c });
  return { __typename: 'Member', chat_id: c.id, user_id: to.id, role: 'Member', created_at: t, last_read_at: t };
}
function removeMember(c, userId) {
  const to = memberIds(c.id);
  members = members.filter((m) => !(m.chat_id === c.id && m.user_id === userId));
  deleted('Member', `${c.id}:${userId}`, to);
}

// ---- resolvers ----
const resolvers = {
  Query: {
    me: (_, a, ctx) => viewer(ctx),
    memberships: (_, a, ctx) => { const u = viewer(ctx); return members.filter((m) => m.user_id === u.id); },
    invites: (_, a, ctx) => { const u = viewer(ctx); return invites.filter((i) => i.user_id === u.id); },
    user: (_, { id }, ctx) => { viewer(ctx); return userById(id); },
    users: (_, { count, offset }, ctx) => {
      const u = viewer(ctx);
      const list = people().filter((x) => x.id !== u.id).sort((a, b) => a.username.localeCompare(b.username));
      return page(list, count, offset);
    },
    chat: (_, { id }, ctx) => chatFor(id, viewer(ctx)),
    groups: (_, { count, offset }, ctx) => {
      const u = viewer(ctx);
      const list = [...chats.values()].filter((c) => c.kind === 'Group' && visible(c, u));
      return page(list.sort((a, b) => (a.updated_at < b.updated_at ? 1 : -1)), count, offset);
    },
    message: (_, { id }, ctx) => messageFor(id, viewer(ctx)),
    messages: (_, { chat, count, offset, searchTerm }, ctx) => {
      const c = chatFor(chat, viewer(ctx));
      const q = (searchTerm || '').toLowerCase();
      const list = [...messages.values()].filter((m) => m.chat_id === c.id && !m.parent_id && (!q || (m.text || '').toLowerCase().includes(q)));
      return page(list.sort(newestFirst), count, offset);
    },
    replies: (_, { message, count, offset }, ctx) => {
      const p = messageFor(message, viewer(ctx));
      return page([...messages.values()].filter((m) => m.parent_id === p.id).sort(newestFirst), count, offset);
    },
    favorites: (_, { count, offset }, ctx) => {
      const ids = favorites.get(viewer(ctx).id) || [];
      return page(ids.map((id) => messages.get(id)).filter(Boolean).reverse(), count, offset);
    },
    app: () => ({ nft }),
  },
  Mutation: {
    login: (_, { input }) => issueToken(account('ext_id', input.user_id, input), input.device),
    basicLogin: (_, { email, password }) => {
      const u = people().find((x) => x.email === email && x.password === password);
      return issueToken(u || fail('wrong email or password'));
    },
    chatRegister: (_, { input }) => {
      if (people().some((x) => x.email === input.email)) fail('email already registered');
      if (people().some((x) => x.username === input.username)) fail('username taken');
      const u = makeUser(input);
      entity('Created', u, null);
      return issueToken(u);
    },
    ethLogin: (_, { input }) => issueToken(account('wallet', input.wallet, input), input.device),
    logout: (_, a, ctx) => { viewer(ctx); tokens.delete(ctx.token); return true; },
    deleteAccount: (_, a, ctx) => {
      const u = viewer(ctx);
      u.deleted = true;
      for (const [t, id] of tokens) if (id === u.id) tokens.delete(t);
      for (const m of members.filter((x) => x.user_id === u.id)) removeMember(chats.get(m.chat_id), u.id);
      invites = invites.filter((i) => i.user_id !== u.id);
      deleted('User', u.id, null);
      return true;
    },
    updateProfile: (_, { input }, ctx) => {
      const u = viewer(ctx);
      if (input.username && people().some((x) => x.id !== u.id && x.username === input.username)) fail('username taken');
      for (const k of ['display_name', 'image', 'status', 'username']) if (present(input, k) && (k !== 'username' || input[k])) u[k] = input[k];
      if (input.notification_setting) u.notification_settings = input.notification_setting;
      u.updated_at = now();
      entity('Updated', u, null);
      return true;
    },
    syncContacts: (_, { numbers }, ctx) => {
      const u = viewer(ctx);
      u.contacts = people().filter((x) => x.phone && numbers.includes(x.phone)).map((x) => x.id);
      return true;
    },
    block: (_, { user }, ctx) => {
      const u = viewer(ctx), other = userById(user);
      if (!u.blocks.includes(other.id)) u.blocks.push(other.id);
      return true;
    },
    unblock: (_, { user }, ctx) => {
      const u = viewer(ctx), other = userById(user);
      u.blocks = u.blocks.filter((id) => id !== other.id);
      return true;
    },
    registerPush: (_, { token, kind, fcm }, ctx) => {
      const u = viewer(ctx);
      pushTokens.push({ user: u.id, token, kind, fcm: fcm ?? null });
      return true;
    },
    dm: (_, { user }, ctx) => {
      const u = viewer(ctx), other = userById(user);
      if (other.id === u.id) fail('cannot message yourself');
      const found = [...chats.values()].find((c) => c.kind === 'DM' && memberIds(c.id).includes(u.id) && memberIds(c.id).includes(other.id));
      if (found) return found;
      const c = makeChat({ kind: 'DM', _private: true });
      addMember(c, u, 'Member');
      addMember(c, other, 'Member');
      entity('Created', c, [u.id, other.id]);
      return c;
    },
    createGroup: (_, { input }, ctx) => {
      const u = viewer(ctx);
      const c = makeChat({ ...input, kind: 'Group' });
      addMember(c, u, 'Owner');
      entity('Created', c, [u.id]);
      for (const id of input.invites || []) if (id) sendInvite(c, u, userById(id));
      return c;
    },
    updateGroup: (_, { input }, ctx) => {
      const u = viewer(ctx), c = chatById(input.id);
      if (!isAdmin(c.id, u.id)) fail('not allowed');
      for (const k of ['name', 'description', 'image', '_private']) if (present(input, k)) c[k] = k === '_private' ? !!input[k] : input[k];
      c.updated_at = now();
      entity('Updated', c, memberIds(c.id));
      return true;
    },
    deleteGroup: (_, { id }, ctx) => {
      const u = viewer(ctx), c = chatById(id);
      if (!isAdmin(c.id, u.id)) fail('not allowed');
      const to = memberIds(c.id);
      chats.delete(c.id);
      members = members.filter((m) => m.chat_id !== c.id);
      invites = invites.filter((i) => i.chat_id !== c.id);
      for (const m of [...messages.values()]) if (m.chat_id === c.id) messages.delete(m.id);
      deleted('Chat', c.id, to);
      return true;
    },
    join: (_, { chat }, ctx) => {
      const u = viewer(ctx), c = chatFor(chat, u);
      const had = membership(c.id, u.id);
      if (had) return had;
      const m = addMember(c, u, 'Member');
      invites = invites.filter((i) => !(i.chat_id === c.id && i.user_id === u.id));
      entity('Created', m, memberIds(c.id));
      return m;
    },
    leave: (_, { chat }, ctx) => {
      const u = viewer(ctx), c = memberChat(chat, u);
      removeMember(c, u.id);
      return true;
    },
    invite: (_, { chat, user }, ctx) => { const u = viewer(ctx); return sendInvite(memberChat(chat, u), u, userById(user)); },
    inviteMany: (_, { chat, users: ids }, ctx) => {
      const u = viewer(ctx), c = memberChat(chat, u);
      return ids.map(userById).map((x) => sendInvite(c, u, x));
    },
    dismissInvites: (_, { chat }, ctx) => {
      const u = viewer(ctx), c = chatById(chat);
      invites = invites.filter((i) => !(i.chat_id === c.id && i.user_id === u.id));
      return true;
    },
    modMember: (_, { input }, ctx) => {
      const u = viewer(ctx), c = chatById(input.chat);
      if (!isAdmin(c.id, u.id)) fail('not allowed');
      const m = membership(c.id, input.user) || fail('unknown member');
      if (input.role) { m.role = input.role; entity('Updated', m, memberIds(c.id)); }
      return true;
    },
    setNotificationSetting: (_, { chat, setting }, ctx) => {
      const u = viewer(ctx);
      membership(memberChat(chat, u).id, u.id).notification_setting = setting;
      return true;
    },
    markChatRead: (_, { chat }, ctx) => {
      const u = viewer(ctx);
      membership(memberChat(chat, u).id, u.id).last_read_at = now();
      return true;
    },
    sendMessage: (_, { input }, ctx) => {
      const u = viewer(ctx), c = memberChat(input.chat, u);
      if (c.kind === 'DM' && memberIds(c.id).some((id) => users.get(id).blocks.includes(u.id))) fail('blocked');
      if (input.id && messages.has(input.id)) fail('message id taken');
      const parent = input.parent ? messageFor(input.parent, u) : null;
      if (!input.text && !(input.attachments || []).length) fail('empty message');
      const m = makeMessage(c, u, input);
      membership(c.id, u.id).last_read_at = m.created_at;
      entity('Created', m, memberIds(c.id));
      if (parent) {
        entity('Updated', parent, memberIds(c.id));
        if (parent.user_id !== u.id) meEvent(parent.user_id, { __typename: 'ReplyEvent', message: m });
      }
      return m;
    },
    updateMessage: (_, { input }, ctx) => {
      const u = viewer(ctx), m = messageFor(input.id, u);
      if (m.user_id !== u.id) fail('not allowed');
      if (present(input, 'text')) { m.text = input.text; m.mentions = mentionsOf(input.text); }
      if (present(input, 'attachments')) m.attachments = (input.attachments || []).filter(Boolean);
      if (present(input, 'parent')) m.parent_id = input.parent ? messageFor(input.parent, u).id : null;
      m.updated_at = now();
      entity('Updated', m, memberIds(m.chat_id));
      return true;
    },
    removeMessage: (_, { id }, ctx) => {
      const u = viewer(ctx), m = messageFor(id, u);
      if (m.user_id !== u.id && !isAdmin(m.chat_id, u.id)) fail('not allowed');
      messages.delete(m.id);
      deleted('Message', m.id, memberIds(m.chat_id));
      return true;
    },
    react: (_, { id, reaction }, ctx) => {
      const u = viewer(ctx), m = messageFor(id, u);
      memberChat(m.chat_id, u);
      const had = reaction && (m.reactions[reaction] || []).includes(u.id);
      for (const k of Object.keys(m.reactions)) {
        if (!reaction || k === reaction) m.reactions[k] = m.reactions[k].filter((x) => x !== u.id);
        if (!m.reactions[k].length) delete m.reactions[k];
      }
      if (reaction && !had) m.reactions[reaction] = [...(m.reactions[reaction] || []), u.id];
      m.updated_at = now();
      entity('Updated', m, memberIds(m.chat_id));
      if (reaction && !had && m.user_id !== u.id) meEvent(m.user_id, { __typename: 'ReactionEvent', reaction, user: u, message: m });
      return true;
    },
    read: (_, { header }, ctx) => {
      const u = viewer(ctx), m = messageFor(header, u);
      const ms = membership(memberChat(m.chat_id, u).id, u.id);
      if (ms.last_read_at < m.created_at) ms.last_read_at = m.created_at;
      return true;
    },
    favorite: (_, { id }, ctx) => {
      const u = viewer(ctx), m = messageFor(id, u);
      const list = (favorites.get(u.id) || []).filter((x) => x !== m.id);
      favorites.set(u.id, [...list, m.id]);
      return true;
    },
    unfavorite: (_, { id }, ctx) => {
      const u = viewer(ctx), m = messageFor(id, u);
      favorites.set(u.id, (favorites.get(u.id) || []).filter((x) => x !== m.id));
      return true;
    },
    flag: (_, { input }, ctx) => {
      const u = viewer(ctx);
      if (input.message) messageFor(input.message, u);
      if (input.chat) chatById(input.chat);
      if (input.user) userById(input.user);
      const f = { id: newId(), by: u.id, ...input };
      flags.push(f);
      return f;
    },
  },
  Subscription: {
    core: (_, a, ctx) => listen('core', viewer(ctx).id),
    me: (_, a, ctx) => listen('me', viewer(ctx).id),
  },
  User: {
    blocked_by: (u) => people().filter((x) => x.blocks.includes(u.id)).map((x) => x.id),
  },
  Chat: {
    members: (c) => membersOf(c.id),
    last_message: (c) => [...messages.values()].filter((m) => m.chat_id === c.id).sort(newestFirst)[0] || null,
    unread_count: (c, a, ctx) => {
      const m = membership(c.id, ctx.user.id);
      if (!m) return 0;
      return [...messages.values()].filter((x) => x.chat_id === c.id && x.user_id !== m.user_id && x.created_at > m.last_read_at).length;
    },
    notification_setting: (c, a, ctx) => membership(c.id, ctx.user.id)?.notification_setting || null,
  },
  Member: {
    user: (m) => users.get(m.user_id),
    chat: (m) => chats.get(m.chat_id),
  },
  Message: {
    user: (m) => users.get(m.user_id),
    reply_count: (m) => [...messages.values()].filter((x) => x.parent_id === m.id).length,
    reactions: (m) => (Object.keys(m.reactions).length ? JSON.stringify(m.reactions) : null),
  },
  Invite: {
    user: (i) => users.get(i.by),
    chat: (i) => chats.get(i.chat_id),
  },
};
for (const [typeName, fields] of Object.entries(resolvers)) {
  const defs = schema.getType(typeName).getFields();
  for (const [name, fn] of Object.entries(fields)) {
    if (typeName === 'Subscription') { defs[name].subscribe = fn; defs[name].resolve = (p) => p[name]; } else defs[name].resolve = fn;
  }
}

function contextFor(authorization) {
  const token = /^Bearer\s+(.+)$/i.exec(authorization || '')?.[1]?.trim();
  const user = token && tokens.has(token) ? users.get(tokens.get(token)) : null;
  if (user) user.last_seen = now();
  return { token, user: user && !user.deleted ? user : null };
}

// ---- HTTP ----
function readBody(req) {
  return new Promise((resolve, reject) => {
    const parts = [];
    req.on('data', (d) => parts.push(d));
    req.on('end', () => resolve(Buffer.concat(parts)));
    req.on('error', reject);
  });
}
function send(res, status, body, type = 'application/json') {
  const buf = Buffer.isBuffer(body) ? body : Buffer.from(JSON.stringify(body));
  res.writeHead(status, { 'Content-Type': type, 'Content-Length': buf.length });
  res.end(buf);
}
async function handle(req, res) {
  const url = new URL(req.url, 'http://127.0.0.1');
  if (url.pathname === '/graphql' && req.method === 'POST') {
    const p = JSON.parse((await readBody(req)).toString('utf8'));
    const result = await graphql({
      schema, source: p.query, variableValues: p.variables, operationName: p.operationName,
      contextValue: contextFor(req.headers.authorization),
    });
    return send(res, 200, result);
  }
  if (url.pathname === '/upload' && req.method === 'POST') {
    // The SDK posts multipart/form-data with the file in the part named "file".
    const form = new Response(await readBody(req), { headers: { 'content-type': req.headers['content-type'] || '' } });
    const part = (await form.formData()).get('file');
    if (!part?.size) return send(res, 400, { error: 'no file' });
    const id = newId();
    files.set(id, { type: part.type || 'application/octet-stream', data: Buffer.from(await part.arrayBuffer()) });
    return send(res, 200, { url: `http://127.0.0.1:${port}/files/${id}` });
  }
  const f = url.pathname.startsWith('/files/') && req.method === 'GET' && files.get(url.pathname.slice(7));
  if (f) return send(res, 200, f.data, f.type);
  return send(res, 404, { error: 'not found' });
}

if (process.env.RALNEVIK_DATA) load(process.env.RALNEVIK_DATA);
const server = http.createServer((req, res) => handle(req, res).catch((e) => send(res, 500, { errors: [{ message: String(e.message || e) }] })));
const wss = new WebSocketServer({ server, path: '/graphql' });
useServer({
  schema,
  // The SDK's OkHttp client sends the Authorization header on the WebSocket upgrade request too.
  context: (ctx) => contextFor(ctx.extra.request.headers.authorization),
}, wss);
server.listen(Number(process.env.RALNEVIK_PORT ?? 4000), '127.0.0.1', () => {
  port = server.address().port;
  console.log(`listening on http://127.0.0.1:${port}`);
});
